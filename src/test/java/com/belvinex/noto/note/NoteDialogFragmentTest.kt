/*
 * Tests the note action dialog that opens on a long tap in a folder's note list: pin and unpin,
 * duplicate, archive, copy and move to another folder, delete behind a confirmation, clipboard,
 * and share. Archiving from the note screen's menu is tested too. Folders are stored with app.db
 * and notes through NotesData. start then opens the "Work" folder and waits until every note is
 * listed. longTap and dialog wait on screen state before each tap, so each action runs against a
 * bound dialog. Outcomes are checked both in the listed titles and in stored notes.
 */
package com.belvinex.noto.note

import android.content.ClipboardManager
import android.content.Intent
import androidx.fragment.app.Fragment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.ConfirmationDialogFragment
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderFragmentBinding
import com.belvinex.noto.databinding.NoteDialogFragmentBinding
import com.belvinex.noto.databinding.NoteFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.folder.FolderFragment
import com.belvinex.noto.folder.FolderFragmentDirections
import com.belvinex.noto.folder.NoteItem_
import com.belvinex.noto.folder.NotesData
import com.belvinex.noto.main.MainFragmentDirections
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoteDialogFragmentTest {

    private val app = AppScreens()

    private val data = NotesData()

    /**
     * Set by start; tests read it to query the folder's notes.
     */
    private var folderId = 0L

    /**
     * The "Home" folder that is picked as the target of copy and move.
     */
    private var otherFolderId = 0L

    @After
    fun close() {
        data.close()
        app.close()
    }

    /** Opens the folder "Work" with a note for each title (bodies "<title> body") beside an empty folder "Home". */
    private fun start(vararg titles: String): List<Long> {
        folderId = app.db { createFolder(Folder(title = "Work")) }
        otherFolderId = app.db { createFolder(Folder(title = "Home")) }
        // Note ids are returned in the same order as the titles, so tests can destructure them.
        val ids = data.run { titles.map { notes.createNote(Note(folderId = folderId, title = it, body = "$it body")) } }
        app.start()
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderFragment(folderId))
        // Waits for both the folder screen and a full list, so titles() is not read half-filled.
        app.idle { app.current<Fragment>() is FolderFragment && titles().size == titles.size }
        return ids
    }

    private fun rv() = FolderFragmentBinding.bind(app.screen<FolderFragment>().requireView()).rv

    private fun notes() = app.models(rv()).filterIsInstance<NoteItem_>()

    private fun titles() = notes().map { it.model().note.title }

    private fun note(id: Long) = data.run { notes.findNoteById(id) }

    private fun dialog(): NoteDialogFragmentBinding {
        app.idle { app.current<Fragment>() is NoteDialogFragment }
        val binding = NoteDialogFragmentBinding.bind(app.current<NoteDialogFragment>().requireView())
        // The title is filled only after the dialog's view exists. Waiting for it means taps act
        // on a dialog that already shows its note.
        app.idle { binding.vNote.tvNoteTitle.text.isNotEmpty() }
        return binding
    }

    private fun longTap(title: String): NoteDialogFragmentBinding {
        app.idle { app.current<Fragment>() is FolderFragment }
        // Calls the model's long-click listener directly, with the list as the view argument.
        notes().first { it.model().note.title == title }.onLongClickListener!!.onLongClick(rv())
        return dialog()
    }

    @Test
    fun aLongTapOnANoteOpensItsActionsAndPinningPutsItOnTop() {
        start("A", "B", "C")
        // A, B and C were created in that order and are listed newest first. Pinning A moves it to
        // the top: A, C, B.
        assertEquals(listOf("C", "B", "A"), titles())
        longTap("A").tvPinNote.performClick()
        app.idle { titles() == listOf("A", "C", "B") }
        assertEquals("Note is pinned", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unpinDuplicateAndArchiveChangeTheNote() {
        val (a, b) = start("A", "B")
        // B is pinned directly in storage, so its dialog opens with the Unpin label.
        data.run { notes.toggleNoteIsPinned(notes.findNoteById(b)!!) }
        longTap("B").apply { assertEquals("Unpin", tvPinNote.text.toString()) }.tvPinNote.performClick()
        app.idle { !note(b)!!.isPinned }

        longTap("A").tvDuplicateNote.performClick()
        app.idle { titles().count { it == "A" } == 2 }
        // The duplicate must carry the original body; it is taken from the last note in the
        // folder's first emitted list.
        assertEquals("A body", data.run { notes.getNotesByFolderId(folderId).first() }.last().body)

        longTap("B").tvArchiveNote.performClick()
        app.idle { note(b)!!.isArchived && "B" !in titles() }
        // Archiving B must leave A unarchived.
        assertEquals(false, note(a)!!.isArchived)
    }

    @Test
    fun copyAndMoveGoToTheChosenFolder() {
        val (a, b) = start("A", "B")
        longTap("A").tvCopyNote.performClick()
        app.pickFolder("Home")
        // Copying adds one note to Home and leaves the Work list unchanged as B, A.
        app.idle { data.run { notes.getNotesByFolderId(otherFolderId).first() }.size == 1 }
        assertEquals(listOf("B", "A"), titles())

        longTap("B").tvMoveNote.performClick()
        app.pickFolder("Home")
        app.idle { titles() == listOf("A") }
        // After the move, Home holds the copy of A plus B itself. The original A keeps its folder.
        assertEquals(setOf("A", "B"), data.run { notes.getNotesByFolderId(otherFolderId).first() }.map { it.title }.toSet())
        assertEquals(otherFolderId, note(b)!!.folderId)
        assertEquals(folderId, note(a)!!.folderId)
    }

    @Test
    fun deletingAsksFirstAndACancelKeepsTheNote() {
        val (a, b) = start("A", "B")
        longTap("A").tvDeleteNote.performClick()
        app.idle { app.current<Fragment>() is ConfirmationDialogFragment }
        // Dismissing the confirmation returns to the note dialog (dialog() waits for it), and the
        // note survives the cancel.
        app.current<ConfirmationDialogFragment>().dismiss()
        dialog().tvDeleteNote.performClick()
        app.idle { app.current<Fragment>() is ConfirmationDialogFragment }
        assertTrue(note(a) != null)

        val confirmation = app.current<ConfirmationDialogFragment>().requireView() as android.view.ViewGroup
        // Clicks the confirmation view's last child, which this test treats as the confirming
        // button.
        confirmation.getChildAt(confirmation.childCount - 1).performClick()
        app.idle { note(a) == null && titles() == listOf("B") }
        assertTrue(note(b) != null)
    }

    @Test
    fun archivingFromTheNoteScreenAlsoLeavesIt() {
        val (a) = start("A")
        // Opens note a's own screen with no selected note ids.
        app.navController.navigate(FolderFragmentDirections.actionFolderFragmentToNoteFragment(folderId, longArrayOf(), a))
        app.idle { app.current<Fragment>() is NoteFragment }
        val noteScreen = NoteFragmentBinding.bind(app.current<NoteFragment>().requireView())
        app.idle { noteScreen.etNoteTitle.text.toString() == "A" }
        // The "more" toolbar action opens the same action dialog. Archiving from there must also
        // take the user back to the folder screen.
        noteScreen.tb.menu.performIdentifierAction(R.id.more, 0)
        dialog().tvArchiveNote.performClick()
        app.idle { note(a)!!.isArchived && app.current<Fragment>() is FolderFragment }
    }

    @Test
    fun theClipboardAndAShareGetTheNotesTitleAndBody() {
        start("A")
        longTap("A").tvCopyToClipboard.performClick()
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        app.idle { clipboard.primaryClip != null }
        // Clipboard text is the title, a newline, and then the body.
        assertEquals("A\nA body", clipboard.primaryClip!!.getItemAt(0).text.toString())

        longTap("A").tvShareNote.performClick()
        // Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent with the same
        // text.
        val chooser = shadowOf(app.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("A\nA body", shared.getStringExtra(Intent.EXTRA_TEXT))
        // A note without a title gives just its body as text.
        assertEquals("B", Note(folderId = 1, body = "B").text)
    }
}
