/*
 * Robolectric tests that start AppActivity through AppScreens and drive it with intents. One
 * checks that a shared text becomes a note in the folder picked for it. The other checks that each
 * numbered action in AppIntents, and a pinned folder shortcut, opens its screen. Database and
 * DataStore work runs off the main looper, so each step waits with app.idle on a condition instead
 * of asserting right away. After each test, data is closed first and then app.
 */
package com.belvinex.noto

import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.fragment.app.Fragment
import com.belvinex.noto.databinding.FolderDialogFragmentBinding
import com.belvinex.noto.databinding.QuickNoteDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.folder.FolderDialogFragment
import com.belvinex.noto.folder.FolderFragment
import com.belvinex.noto.folder.NewFolderFragment
import com.belvinex.noto.folder.NotesData
import com.belvinex.noto.main.MainFragmentDirections
import com.belvinex.noto.note.NoteFragment
import com.belvinex.noto.note.QuickNoteDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppActivityTest {

    private val app = AppScreens()

    private val data = NotesData()

    @After
    fun close() {
        data.close()
        app.close()
    }

    /**
     * Reads the first list that getNotesByFolderId emits for the folder, through data's run block,
     * so each call sees the notes stored at that moment.
     */
    private fun notes(folderId: Long) = data.run { notes.getNotesByFolderId(folderId).first() }

    /**
     * Builds an intent whose action is taken from AppIntents by index, with both id extras always
     * present and defaulting to 0 when a test does not need them.
     */
    private fun intent(action: Int, folderId: Long = 0, noteId: Long = 0) =
        Intent(AppIntents[action]).putExtra(FolderIdExtra, folderId).putExtra(NoteIdExtra, noteId)

    @Test
    fun sharedTextBecomesANoteInThePickedFolder() {
        // The folder is written through app.db before start, so the app finds it when the picker
        // opens.
        val id = app.db { createFolder(Folder(title = "Inbox")) }
        app.start(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk"))
        app.pickFolder("Inbox")
        // Waits both for the note screen and for the note to be stored, because the note may be
        // saved after the screen appears.
        app.idle { app.current<Fragment>() is NoteFragment && notes(id).isNotEmpty() }
        assertEquals("Buy milk", notes(id).single().body)
        // Sharing also stores the picked folder as the quick-note folder, which this reads back
        // from the activity's settings.
        assertEquals(id, runBlocking { app.activity.settingsRepository.quickNoteFolderId.first() })
    }

    @Test
    fun actionsOpenTheirScreens() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        val noteId = data.run { notes.createNote(Note(folderId = id, body = "Plans")) }
        // Per the waits that follow, index 1 opens NewFolderFragment, 3 FolderFragment, 4
        // NoteFragment, 5 the vault passcode dialog, 6 settings and 2 the quick note.
        app.start(intent(1))
        app.idle { app.current<Fragment>() is NewFolderFragment }

        app.newIntent(intent(3, id))
        app.idle { app.current<Fragment>() is FolderFragment }
        // The folder screen must receive the intent's folder id as its folder_id navigation
        // argument.
        assertEquals(id, app.navController.currentBackStackEntry?.arguments?.getLong("folder_id"))

        app.newIntent(intent(4, id, noteId))
        app.idle { app.current<Fragment>() is NoteFragment }
        assertEquals(noteId, app.navController.currentBackStackEntry?.arguments?.getLong("note_id"))

        // The vault, through its setup while no passcode is set, and the settings.
        app.newIntent(intent(5))
        app.idle { app.navController.currentDestination?.id == R.id.vaultPasscodeDialogFragment }
        app.newIntent(intent(6))
        app.idle { app.navController.currentDestination?.id == R.id.settingsFragment }

        // The folder options' new-note shortcut: its intent opens a new note in that folder.
        app.navController.popBackStack(R.id.mainFragment, false)
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderDialogFragment(id))
        app.idle { app.current<Fragment>() is FolderDialogFragment }
        val options = FolderDialogFragmentBinding.bind(app.current<FolderDialogFragment>().requireView())
        // The click is made only after the dialog shows the folder title, that is, once the folder
        // has been loaded.
        app.idle { options.vFolder.tvFolderTitle.text.isNotEmpty() }
        options.tvNewNoteShortcut.performClick()
        // single() requires exactly one pinned shortcut, the one just created by the click.
        val shortcut = app.activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        app.newIntent(shortcut.intent!!)
        // note_id 0 marks a new note, which is opened in the shortcut's folder as checked below.
        app.idle { app.current<Fragment>() is NoteFragment && app.navController.currentBackStackEntry?.arguments?.getLong("note_id") == 0L }
        assertEquals(id, app.navController.currentBackStackEntry?.arguments?.getLong("folder_id"))

        // CREATE_NOTE without a folder: the quick note, stored in the quick-note folder.
        runBlocking { app.activity.settingsRepository.updateQuickNoteFolderId(id) }
        app.newIntent(intent(2))
        // The quick note is looked up in the activity's own fragment manager, not in the nav host,
        // and counts as ready only once its view exists.
        app.idle { app.activity.supportFragmentManager.fragments.any { it is QuickNoteDialogFragment && it.view != null } }
        val quickNote = app.activity.supportFragmentManager.fragments.filterIsInstance<QuickNoteDialogFragment>().single()
        QuickNoteDialogFragmentBinding.bind(quickNote.requireView()).etNoteBody.setText("Call Ann")
        // Only text is set and nothing is clicked, so the test expects typing alone to store the
        // note in the quick-note folder.
        app.idle { notes(id).any { it.body == "Call Ann" } }
    }
}
