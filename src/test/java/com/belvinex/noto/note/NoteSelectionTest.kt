/*
 * Drives the folder screen's selection mode under Robolectric. Each test seeds a "Work" folder and
 * its notes through NotesData, opens the folder, and enters selection through the note dialog. It
 * then acts through the selection bar or the selection dialog. Results are read back from the
 * list's models and from the database, with app.idle waiting until a condition holds before each
 * check.
 */
package com.belvinex.noto.note

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderFragmentBinding
import com.belvinex.noto.databinding.NoteDialogFragmentBinding
import com.belvinex.noto.databinding.NoteSelectionDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.SortingOrder
import com.belvinex.noto.folder.FolderFragment
import com.belvinex.noto.folder.NoteItem_
import com.belvinex.noto.folder.NotesData
import com.belvinex.noto.label.LabelItem_
import com.belvinex.noto.main.MainFragmentDirections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoteSelectionTest {

    private val app = AppScreens()

    private val data = NotesData()

    /**
     * Set by start and stays 0 until then.
     */
    private var folderId = 0L

    private var otherFolderId = 0L

    @After
    fun close() {
        data.close()
        app.close()
    }

    /** Opens the folder "Work" (oldest note first) with a note for each title (bodies "<title> body") beside an empty folder "Home". */
    private fun start(vararg titles: String): List<Long> {
        folderId = app.db { createFolder(Folder(title = "Work", sortingOrder = SortingOrder.Ascending)) }
        otherFolderId = app.db { createFolder(Folder(title = "Home")) }
        // Notes are created in title order, so the returned ids line up with the titles and the
        // first one is the oldest note.
        val ids = data.run { titles.map { notes.createNote(Note(folderId = folderId, title = it, body = "$it body")) } }
        app.start()
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderFragment(folderId))
        // Waits until the list shows every seeded note, so later lookups by title cannot miss one.
        app.idle { app.current<Fragment>() is FolderFragment && titles().size == titles.size }
        return ids
    }

    /** The folder's screen, also while a dialog is shown over it. */
    private fun folder() = FolderFragmentBinding.bind(app.screen<FolderFragment>().requireView())

    private fun notes() = app.models(folder().rv).filterIsInstance<NoteItem_>()

    private fun titles() = notes().map { it.model().note.title }

    private fun selected() = notes().filter { it.model().isSelected }.map { it.model().note.title }

    private fun folderNotes(id: Long) = data.run { notes.getNotesByFolderId(id).first() }

    /** Long taps the note [title] and starts selection mode with it through the note dialog's "Select" row. */
    private fun select(vararg titles: String) {
        // Only the first title goes through the long tap and the dialog; once selection mode is
        // on, plain taps on the rest add them.
        notes().first { it.model().note.title == titles[0] }.onLongClickListener!!.onLongClick(folder().rv)
        app.idle { app.current<Fragment>() is NoteDialogFragment }
        // The fourth child of the dialog's layout is taken to be its Select row, so the test
        // depends on that row order.
        NoteDialogFragmentBinding.bind(app.current<NoteDialogFragment>().requireView()).ll.getChildAt(3).performClick()
        app.idle { app.current<Fragment>() is FolderFragment && selected().size == 1 }
        titles.drop(1).forEach { title -> notes().first { it.model().note.title == title }.onClickListener!!.onClick(folder().rv) }
        // Sorted on both sides because selected() reports notes in list order, not in tap order.
        app.idle { selected().sorted() == titles.sorted() }
    }

    private fun dialog(): NoteSelectionDialogFragmentBinding {
        // The selection FAB opens the dialog; waiting for the dialog's list keeps callers from
        // tapping before its content is bound.
        folder().fabSelection.performClick()
        app.idle { app.current<Fragment>() is NoteSelectionDialogFragment }
        val binding = NoteSelectionDialogFragmentBinding.bind(app.current<NoteSelectionDialogFragment>().requireView())
        app.idle { app.models(binding.rv).isNotEmpty() }
        return binding
    }

    @Test
    fun twoSelectedNotesArePinnedTogether() {
        start("A", "B", "C")
        select("B", "C")
        folder().babSelection.menu.performIdentifierAction(R.id.pin, 0)
        // Pinned notes move above the rest and keep the folder's ascending order among themselves,
        // giving B, C, A. Pinning also ends the selection.
        app.idle { titles() == listOf("B", "C", "A") && selected().isEmpty() }
        // The normal bottom bar showing again means selection mode was left.
        assertEquals(View.VISIBLE, folder().bab.visibility)
    }

    @Test
    fun theCountFollowsTheSelectionAndBackLeavesIt() {
        start("A", "B", "C")
        select("A", "B")
        assertEquals("2 notes selected", folder().tvFolderTitle.text.toString())
        // Merge is offered while two notes are selected.
        assertEquals(R.id.merge, folder().babSelection.menu.findItem(R.id.merge)?.itemId)
        folder().fabSelectAll.performClick()
        app.idle { selected().size == 3 }
        // After select all the list reads A, B, C, so tapping the first two rows deselects A and B
        // and leaves only C.
        notes()[0].onClickListener!!.onClick(folder().rv)
        notes()[1].onClickListener!!.onClick(folder().rv)
        app.idle { selected() == listOf("C") }
        // With a single note selected, the merge item is absent from the menu.
        assertEquals(null, folder().babSelection.menu.findItem(R.id.merge))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle { selected().isEmpty() && folder().tvFolderTitle.text.toString() == "Work" }
        assertEquals(View.GONE, folder().babSelection.visibility)
    }

    @Test
    fun mergingMakesOneNoteOfTheTextsInOrderWithAllTheirLabels() {
        // Destructuring keeps only A's id, so the label can be attached to A alone.
        val (a) = start("A", "B", "C", "D")
        val label = data.run { labels.createLabel(Label(folderId = folderId, title = "L")) }
        data.run { labels.attachLabel(a, label) }
        select("C", "A")
        dialog().tvMergeNotes.performClick()
        app.idle { app.current<Fragment>() is FolderFragment && titles().size == 3 }
        val merged = folderNotes(folderId).single { it.title.isEmpty() }
        // Although C was selected first, the merged text follows list order, A then C. Each note
        // becomes its title, a newline and its body, and the two are joined by a blank line. The
        // merged note has an empty title.
        assertEquals("A\nA body\n\nC\nC body", merged.body)
        // The label attached to A ends up on the merged note.
        assertEquals(listOf(label), data.run { labels.getLabelsByNoteId(merged.id).first() }.map { it.id })
        // The two source notes are gone, and the new untitled note sorts last because it is the
        // newest in an oldest-first folder.
        assertEquals(listOf("B", "D", ""), titles())
    }

    @Test
    fun aLabelGoesOnAllSelectedNotesAndOffAgain() {
        start("A", "B", "C")
        val label = data.run { labels.createLabel(Label(folderId = folderId, title = "L")) }
        select("A", "B")
        val binding = dialog()
        app.idle { app.models(binding.rvLabels).isNotEmpty() }
        // A lambda, so each call reads the chip's model again after the list is rebuilt.
        val chip = { app.models(binding.rvLabels).filterIsInstance<LabelItem_>().single() }
        chip().onClickListener!!.onClick(binding.rvLabels)
        app.idle { chip().isSelected }
        // Only the two selected notes carry the label; C does not.
        assertEquals(listOf("A", "B"), notes().filter { n -> n.model().labels.any { it.id == label } }.map { it.model().note.title })
        chip().onClickListener!!.onClick(binding.rvLabels)
        app.idle { !chip().isSelected && notes().all { it.model().labels.isEmpty() } }
    }

    @Test
    fun severalNotesAreCopiedAndMovedUnderAProgress() {
        start("A", "B", "C")
        select("A", "B")
        dialog().tvCopyNotes.performClick()
        app.pickFolder("Home")
        // Copying leaves the sources in Work, so its titles stay A, B, C.
        app.idle { folderNotes(otherFolderId).size == 2 && app.current<Fragment>() is FolderFragment }
        assertEquals(listOf("A", "B", "C"), titles())

        select("B", "C")
        dialog().tvMoveNotes.performClick()
        app.pickFolder("Home")
        app.idle { titles() == listOf("A") }
        // Home now holds the earlier copies of A and B plus the moved B and C.
        assertEquals(listOf("A", "B", "B", "C"), folderNotes(otherFolderId).map { it.title }.sorted())
    }

    @Test
    fun thePreviewsMoveOnOneByOneAndBackToTheFirstWhileAutoScrollIsOn() {
        start("A", "B", "C")
        select("A", "B", "C")
        val rv = dialog().rv
        // Index of the first fully visible preview, which tracks the note the dialog is showing.
        val shown = { (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() }
        // With auto-scroll on, the previews advance to 1, then to 2, then wrap back to 0.
        app.idle { shown() == 1 }
        app.idle { shown() == 2 }
        app.idle { shown() == 0 }
        runBlocking { app.settings.updateIsPreviewAutoScroll(false) }
        app.idle { !rv.isAutoScroll }
        // Five seconds of main looper time pass, and the preview stays on 0 once auto-scroll is
        // off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, shown())
    }
}
