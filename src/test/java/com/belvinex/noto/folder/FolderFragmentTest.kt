/*
 * Robolectric tests of a single folder's screen: its note list, the sorting chosen in the notes
 * view dialog, and its archive with select, unarchive and delete. Folders are created through
 * app.db and notes through NotesData before app.start(), and openFolder then clicks the folder's
 * row on the main screen. List contents are read from the Epoxy adapter's copyOfModels filtered to
 * NoteItem_, and each check waits with app.idle for the expected state, because the lists follow
 * database changes rather than updating at once.
 */
package com.belvinex.noto.folder

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.belvinex.noto.AppScreens
import com.belvinex.noto.ConfirmationDialogFragment
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderArchiveFragmentBinding
import com.belvinex.noto.databinding.FolderFragmentBinding
import com.belvinex.noto.databinding.MainFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.main.MainFragment
import com.belvinex.noto.main.findViewByText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderFragmentTest {

    private val app = AppScreens()

    private val data = NotesData()

    @After
    fun close() {
        data.close()
        app.close()
    }

    /**
     * Binds the view on each call and reads the adapter's current models, skipping every model
     * that is not a note row.
     */
    private fun View.noteTitles() = (FolderFragmentBinding.bind(this).rv.adapter as EpoxyControllerAdapter).copyOfModels
        .filterIsInstance<NoteItem_>().map { it.model().note.title }

    private fun openFolder(title: String): View {
        val rv = MainFragmentBinding.bind(app.current<MainFragment>().requireView()).rv
        // Re-evaluated on each wait so it sees models added after the main list loads.
        val folder = { (rv.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<FolderItem_>().find { it.folder().title == title } }
        app.idle { folder() != null }
        // The listener is called directly with rv as the view, so the row need not be visible.
        folder()!!.onClickListener!!.onClick(rv)
        app.idle { app.current<Fragment>() is FolderFragment }
        return app.current<FolderFragment>().requireView()
    }

    /**
     * Returns null once no note row has this title, which the archive test uses to detect that a
     * note has left the list.
     */
    private fun FolderArchiveFragmentBinding.note(title: String) =
        (rv.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<NoteItem_>().find { it.model().note.title == title }

    @Test
    fun openingAFolderShowsItsNotesFromTheDatabase() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        data.run {
            notes.createNote(Note(folderId = id, title = "Plan", creationDate = 1))
            notes.createNote(Note(folderId = id, title = "Ideas", creationDate = 2))
            // Archived, so it must not appear in the folder's list or count.
            notes.createNote(Note(folderId = id, title = "Old", isArchived = true))
        }
        app.start()
        val view = openFolder("Work")
        app.idle { view.noteTitles().size == 2 }

        // Newest creationDate first, Ideas 2 before Plan 1, and the count of 2 leaves out the
        // archived note.
        assertEquals(listOf("Ideas", "Plan"), view.noteTitles())
        assertEquals("2 notes", FolderFragmentBinding.bind(view).tvFolderNotesCount.text)
    }

    @Test
    fun theSortingPickedInTheNotesViewDialogIsStoredAndFollowed() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        // creationDate follows the index, b 0, c 1, a 2, so the default newest-first order is a,
        // c, b.
        data.run { listOf("b", "c", "a").forEachIndexed { i, title -> notes.createNote(Note(folderId = id, title = title, creationDate = i.toLong())) } }
        app.start()
        val view = openFolder("Work")
        app.idle { view.noteTitles() == listOf("a", "c", "b") }

        // performIdentifierAction runs the bottom app bar's notes view item as if it had been
        // tapped.
        FolderFragmentBinding.bind(view).bab.menu.performIdentifierAction(R.id.notes_view, 0)
        app.idle { app.current<Fragment>() is NoteListViewDialogFragment }
        app.current<Fragment>().requireView().findViewByText(app.activity.getString(R.string.sorting))!!.performClick()
        app.idle { app.current<Fragment>() is NoteListSortingDialogFragment }
        val alphabetical = app.current<Fragment>().requireView().findViewByText(app.activity.getString(R.string.alphabetical)) as RadioButton
        // Waits until the dialog has checked its current choice before clicking Alphabetical.
        app.idle { (alphabetical.parent as android.widget.RadioGroup).checkedRadioButtonId != View.NO_ID }
        alphabetical.performClick()

        // Reverse alphabetical, c, b, a: only the sorting type changes, and the order stays
        // descending like the newest-first default above.
        app.idle { view.noteTitles() == listOf("c", "b", "a") }
        // The choice is stored in the folder's sortingType, not only applied to the list.
        assertEquals(com.belvinex.noto.domain.model.NoteListSortingType.Alphabetical, app.db { findFolderById(id) }!!.sortingType)
    }

    @Test
    fun selectedArchivedNotesAreUnarchivedOrDeletedAfterConfirmation() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        val (old, older) = data.run {
            // Both notes are created in one block and their ids destructured into old and older.
            listOf("Old", "Older").map { notes.createNote(Note(folderId = id, title = it, isArchived = true)) }
        }
        app.start()
        // The archive menu item opens this folder's FolderArchiveFragment.
        FolderFragmentBinding.bind(openFolder("Work")).bab.menu.performIdentifierAction(R.id.archive, 0)
        app.idle { app.current<Fragment>() is FolderArchiveFragment }
        val binding = FolderArchiveFragmentBinding.bind(app.current<FolderArchiveFragment>().requireView())
        app.idle { binding.note("Old") != null }

        // A long click starts selection, which brings up the floating action buttons.
        binding.note("Old")!!.onLongClickListener!!.onLongClick(binding.rv)
        app.idle { binding.fabUnarchive.visibility == View.VISIBLE }
        binding.fabUnarchive.performClick()
        // Unarchiving needs no confirmation: the note leaves the archive list and the selection
        // ends, hiding the button.
        app.idle { binding.note("Old") == null && binding.fabUnarchive.visibility == View.GONE }
        assertEquals(false, data.run { notes.findNoteById(old) }!!.isArchived)

        binding.note("Older")!!.onLongClickListener!!.onLongClick(binding.rv)
        app.idle { binding.fabDelete.visibility == View.VISIBLE }
        binding.fabDelete.performClick()
        app.idle { app.current<Fragment>() is ConfirmationDialogFragment }
        val confirmation = app.current<ConfirmationDialogFragment>().requireView() as android.view.ViewGroup
        // Deleting waits for the confirmation, whose last child is taken as the confirming button.
        confirmation.getChildAt(confirmation.childCount - 1).performClick()
        app.idle { data.run { notes.findNoteById(older) } == null }
    }
}
