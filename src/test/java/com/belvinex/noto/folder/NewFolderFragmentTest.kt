/*
 * Robolectric tests of the folder editor, covering a new folder with its options and parent, a
 * refused blank title, and editing a stored folder. open navigates from the main screen with a
 * folder id defaulting to 0, which the tests use for a new folder, and with a real id to edit one.
 * Results are checked by reading Folder records back from app.db.
 */
package com.belvinex.noto.folder

import com.belvinex.noto.AppScreens
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NewFolderFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Layout
import com.belvinex.noto.domain.model.NotoColor
import com.belvinex.noto.main.MainFragment
import com.belvinex.noto.main.MainFragmentDirections
import com.belvinex.noto.main.SelectFolderDialogFragment
import com.belvinex.noto.databinding.SelectFolderDialogFragmentBinding
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.main.NoneItem_
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewFolderFragmentTest {

    private val app = AppScreens()

    @After
    fun close() = app.close()

    private fun open(folderId: Long = 0): NewFolderFragmentBinding {
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToNewFolderFragment(folderId))
        app.idle { app.current<androidx.fragment.app.Fragment>() is NewFolderFragment }
        return NewFolderFragmentBinding.bind(app.current<NewFolderFragment>().requireView())
    }

    @Test
    fun createsTheFolderWithItsOptionsAndParentAndOpensIt() {
        val parent = app.db { createFolder(Folder(title = "Work")) }
        app.start()
        val binding = open()
        // Waits for the colour rows before clicking one of them.
        app.idle { binding.rv.childCount > 0 }
        binding.et.setText("Plans")
        // The second colour row is expected to store NotoColor.entries[1].
        binding.rv.getChildAt(1).performClick()
        // The tab index is taken from Layout.Grid.ordinal, so the tabs are expected in Layout's
        // enum order.
        binding.tlFolderLayout.getTabAt(Layout.Grid.ordinal)!!.select()
        binding.swShowNoteCreationDate.isChecked = true
        binding.tvParentFolderOption.performClick()
        app.pickFolder("Work")
        // The parent option shows the picked folder's title once the choice has been applied.
        app.idle { binding.tvParentFolderOption.text == "Work" }

        binding.btnCreate.performClick()
        app.idle { app.current<androidx.fragment.app.Fragment>() is FolderFragment }
        // getFolders is a flow; first() takes the current list, and single fails unless exactly
        // one folder is titled Plans.
        val folder = app.db { getFolders().first() }.map { it.folder }.single { it.title == "Plans" }
        assertEquals(NotoColor.entries[1], folder.color)
        assertEquals(Layout.Grid, folder.layout)
        assertEquals(true, folder.isShowNoteCreationDate)
        assertEquals(parent, folder.parentId)
    }

    @Test
    fun anEmptyTitleIsRefused() {
        app.start()
        val binding = open()
        // A title of spaces only counts as empty.
        binding.et.setText("  ")
        binding.btnCreate.performClick()
        app.idle { binding.til.error != null }

        assertEquals(app.activity.getString(R.string.empty_title), binding.til.error)
        // Nothing is stored after the refusal.
        assertEquals(emptyList<Folder>(), app.db { getFolders().first() })
    }

    @Test
    fun editingUpdatesTheStoredFolderAndCanClearItsParent() {
        val work = app.db { createFolder(Folder(title = "Work")) }
        val id = app.db { createFolder(Folder(title = "Plans", parentId = work)) }
        app.start()
        val binding = open(id)
        // Editing fills in the stored title and shows the parent's title before any change is
        // made.
        app.idle { binding.et.text.toString() == "Plans" && binding.tvParentFolderOption.text == "Work" }
        binding.et.setText("Plans 2025")
        binding.tvParentFolderOption.performClick()
        app.idle { app.current<androidx.fragment.app.Fragment>() is SelectFolderDialogFragment }
        val rv = SelectFolderDialogFragmentBinding.bind(app.current<SelectFolderDialogFragment>().requireView()).rv
        app.idle { app.models(rv).isNotEmpty() }
        // Only Work is offered, not Plans itself, so the folder being edited is not listed as its
        // own parent.
        assertEquals(listOf("Work"), app.models(rv).filterIsInstance<FolderItem_>().map { it.folder().title })
        (app.models(rv)[0] as NoneItem_).onClickListener().onClick(rv)
        // The None row, first in the list, clears the parent and the option then reads as none.
        app.idle { binding.tvParentFolderOption.text == app.activity.getString(R.string.none) }

        // The same button saves an edit; unlike creation it returns to MainFragment instead of
        // opening the folder.
        binding.btnCreate.performClick()
        app.idle { app.current<androidx.fragment.app.Fragment>() is MainFragment }
        val folder = app.db { findFolderById(id) }!!
        assertEquals("Plans 2025", folder.title)
        assertNull(folder.parentId)
    }
}
