/*
 * Robolectric tests of the folder options dialog, opened by navigating from the main screen with
 * the id of a folder created through app.db. open waits for the dialog and then for the folder's
 * title to show, so every option is clicked on a loaded folder. The tests check pinning,
 * archiving, opening and deleting, both in the stored Folder and in which fragment ends up
 * current.
 */
package com.belvinex.noto.folder

import androidx.fragment.app.Fragment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.ConfirmationDialogFragment
import com.belvinex.noto.databinding.FolderDialogFragmentBinding
import com.belvinex.noto.databinding.MainDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.main.MainArchiveFragment
import com.belvinex.noto.main.MainFragment
import com.belvinex.noto.main.MainFragmentDirections
import com.belvinex.noto.main.MainDialogFragment
import com.belvinex.noto.databinding.MainArchiveFragmentBinding
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderDialogFragmentTest {

    private val app = AppScreens()

    @After
    fun close() = app.close()

    private fun open(folderId: Long): FolderDialogFragmentBinding {
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderDialogFragment(folderId))
        app.idle { app.current<Fragment>() is FolderDialogFragment }
        val binding = FolderDialogFragmentBinding.bind(app.current<FolderDialogFragment>().requireView())
        // The title text being filled marks that the folder has loaded into the dialog.
        app.idle { binding.vFolder.tvFolderTitle.text.isNotEmpty() }
        return binding
    }

    @Test
    fun pinningAndArchivingChangeTheFolder() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        app.start()
        open(id).tvPinFolder.performClick()
        // Pinning both stores isPinned and closes the dialog back to MainFragment; both are waited
        // on in one condition.
        app.idle { app.db { findFolderById(id) }!!.isPinned && app.current<Fragment>() is MainFragment }

        open(id).tvArchiveFolder.performClick()
        app.idle { app.db { findFolderById(id) }!!.isArchived }
        app.idle { app.current<Fragment>() is MainFragment }
        // The archived folder is then looked for on the folders archive screen, reached through
        // the main dialog.
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToMainDialogFragment())
        app.idle { app.current<Fragment>() is MainDialogFragment }
        MainDialogFragmentBinding.bind(app.current<MainDialogFragment>().requireView()).tvFoldersArchive.performClick()
        app.idle { app.current<Fragment>() is MainArchiveFragment }
        val rv = MainArchiveFragmentBinding.bind(app.current<MainArchiveFragment>().requireView()).rv
        app.idle { app.models(rv).isNotEmpty() }
        // Every model is cast to FolderItem_, so the archive list must contain only folder rows
        // here.
        assertEquals(listOf("Work"), app.models(rv).map { (it as FolderItem_).folder().title })
    }

    @Test
    fun theFolderRowOpensTheFolder() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        app.start()
        open(id).vFolder.root.performClick()
        app.idle { app.current<Fragment>() is FolderFragment }
        // The new back stack entry must carry this folder's id as its folder_id argument.
        assertEquals(id, app.navController.currentBackStackEntry!!.arguments!!.getLong("folder_id"))
    }

    @Test
    fun deletingAsksForConfirmationFirst() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        app.start()
        val binding = open(id)
        // The vault option is hidden for this folder.
        assertEquals(View.GONE, binding.tvVaultFolder.visibility)
        binding.tvDeleteFolder.performClick()
        app.idle { app.current<Fragment>() is ConfirmationDialogFragment }
        // The first click only brings up the confirmation; the folder is still stored.
        assertTrue(app.db { findFolderById(id) } != null)

        val confirmation = app.current<ConfirmationDialogFragment>().requireView() as android.view.ViewGroup
        // The confirming button is taken as the last child of the confirmation's root view, so
        // this relies on that layout keeping it last.
        confirmation.getChildAt(confirmation.childCount - 1).performClick()
        app.idle { app.db { findFolderById(id) } == null && app.current<Fragment>() is MainFragment }
        assertNull(app.db { findFolderById(id) })
    }
}
