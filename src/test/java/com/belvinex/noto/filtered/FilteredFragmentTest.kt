/*
 * Robolectric tests of the filtered note lists that the main screen opens (All, Recent, Scheduled,
 * Archived), checking the rows, title, count, search and scroll memory of each. Folders are
 * created through app.db and notes through NotesData before app.start(), so the first load of a
 * list already holds them. Each test moves through entries with open and back: open needs the main
 * screen to be current, and back returns to it, so every entry after the first is preceded by
 * back. Rows are compared as plain strings built by rows, and both handles on the data are closed
 * after every test.
 */
package com.belvinex.noto.filtered

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvinex.noto.AppScreens
import com.belvinex.noto.databinding.FilteredFragmentBinding
import com.belvinex.noto.databinding.MainFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.folder.NoteItem_
import com.belvinex.noto.folder.NotesData
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.main.MainFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilteredFragmentTest {

    private val app = AppScreens()

    /**
     * Second handle on the app's database, used to seed notes straight through NoteRepository;
     * close shuts it before app.
     */
    private val data = NotesData()

    @After
    fun close() {
        data.close()
        app.close()
    }

    /** Taps the main screen's [model] entry. */
    private fun open(model: FilteredItemModel): FilteredFragmentBinding {
        // Waits first because after start or back the main screen may not yet be the current
        // fragment.
        app.idle { app.current<Fragment>() is MainFragment }
        val rv = MainFragmentBinding.bind(app.current<MainFragment>().requireView()).rv
        // A lambda rather than a stored model, so each wait reads the adapter's current models
        // instead of an earlier snapshot.
        val entry = { app.models(rv).filterIsInstance<FilteredItem_>().find { it.model() == model } }
        app.idle { entry() != null }
        // The row's click listener is called directly with rv as the view, so the row does not
        // have to be laid out or visible.
        entry()!!.onClickListener!!.onClick(rv)
        app.idle { app.current<Fragment>() is FilteredFragment }
        return FilteredFragmentBinding.bind(app.current<FilteredFragment>().requireView())
    }

    private fun back() {
        // Goes through the activity's OnBackPressedDispatcher, so the screen's own back handling
        // runs as on a real back press.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle { app.current<Fragment>() is MainFragment }
    }

    /** Folder rows as [title], note rows as their title, the empty text as it reads. */
    private fun FilteredFragmentBinding.rows() = app.models(rv).map {
        // Any model that is neither a folder nor a note row is cast to PlaceholderItem, so an
        // unexpected model type fails the test with a ClassCastException.
        when (it) {
            is FolderItem_ -> "[${it.folder().title}]"
            is NoteItem_ -> it.model().note.title
            else -> (it as PlaceholderItem).text
        }
    }

    private fun twoFolders(): Pair<Long, Long> {
        val work = app.db { createFolder(Folder(title = "Work", creationDate = 1)) }
        val home = app.db { createFolder(Folder(title = "Home", creationDate = 2)) }
        return work to home
    }

    @Test
    fun allNotesListsTheNotesOfTwoFoldersUnderTheirFolders() {
        val (work, home) = twoFolders()
        data.run {
            notes.createNote(Note(folderId = work, title = "Plan", creationDate = 10))
            notes.createNote(Note(folderId = home, title = "Milk", creationDate = 20))
            notes.createNote(Note(folderId = work, title = "Ideas", creationDate = 30))
            notes.createNote(Note(folderId = home, title = "Bread", creationDate = 40))
        }
        // Started only after seeding, so the lists are built from the four notes from the start.
        app.start()
        val binding = open(FilteredItemModel.All)
        // Six rows are two folder headers plus four notes; the wait is on the count so the
        // assertion sees a complete list.
        app.idle { binding.rows().size == 6 }

        // Inside each folder the newest creationDate comes first: Bread 40 before Milk 20, Ideas
        // 30 before Plan 10.
        assertEquals(listOf("[Home]", "Bread", "Milk", "[Work]", "Ideas", "Plan"), binding.rows())
        assertEquals("All notes", binding.tvTitle.text)
        // The count is of notes, 4, not of rows, 6.
        assertEquals("4 notes", binding.tvNotesCount.text)
    }

    @Test
    fun scheduledTakesNotesWithAReminderSoonestFirstAndArchivedTheArchivedOnes() {
        val (work, home) = twoFolders()
        data.run {
            notes.createNote(Note(folderId = work, title = "Later", reminderDate = 2_000))
            notes.createNote(Note(folderId = home, title = "Soon", reminderDate = 1_000))
            notes.createNote(Note(folderId = home, title = "Plain"))
            notes.createNote(Note(folderId = work, title = "Old", isArchived = true))
        }
        app.start()
        val scheduled = open(FilteredItemModel.Scheduled)
        // Only Later and Soon have a reminderDate; Soon 1_000 precedes Later 2_000, so Home comes
        // before Work, while Plain and the archived Old are left out.
        app.idle { scheduled.rows().size == 4 }
        assertEquals(listOf("[Home]", "Soon", "[Work]", "Later"), scheduled.rows())
        back()

        val archived = open(FilteredItemModel.Archived)
        app.idle { archived.rows().size == 2 }
        // Archived shows only Old, under its folder Work: two rows.
        assertEquals(listOf("[Work]", "Old"), archived.rows())
    }

    @Test
    fun searchKeepsTheMatchingNotesAndAnEmptyEntryOrSearchSaysSo() {
        val (work, home) = twoFolders()
        data.run {
            notes.createNote(Note(folderId = work, title = "Plan", body = "buy milk later"))
            notes.createNote(Note(folderId = home, title = "Milk"))
            notes.createNote(Note(folderId = home, title = "Bread"))
        }
        app.start()
        val scheduled = open(FilteredItemModel.Scheduled)
        app.idle { scheduled.rows().isNotEmpty() }
        // None of the three notes has a reminder, so the Scheduled list is a single placeholder
        // row with this text.
        assertEquals(listOf("No notes with a reminder found"), scheduled.rows())
        back()

        val all = open(FilteredItemModel.All)
        app.idle { all.rows().size == 5 }
        // Upper-case "MILK" still matches the title Milk and Plan's body "buy milk later", so
        // search ignores case and looks at bodies; Bread drops, taking the list from 5 rows to 4.
        all.etSearch.setText("MILK")
        app.idle { all.rows().size == 4 }
        assertEquals(listOf("[Home]", "Milk", "[Work]", "Plan"), all.rows())
        all.etSearch.setText("cheese")
        // With no match the list becomes one placeholder row rather than empty.
        app.idle { all.rows() == listOf("No notes match your search") }
    }

    @Test
    fun eachEntryKeepsItsScrollPositionWhenLeftAndOpenedAgain() {
        val (work, _) = twoFolders()
        // Forty notes in one folder give 41 rows with the folder header.
        data.run { repeat(40) { notes.createNote(Note(folderId = work, title = "Note $it", creationDate = it.toLong())) } }
        app.start()
        val first = open(FilteredItemModel.All)
        app.idle { first.rows().size == 41 }
        first.rv.scrollToPosition(30)
        val firstVisible = { binding: FilteredFragmentBinding -> (binding.rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
        // scrollToPosition only takes effect at the next layout, so the position is read once the
        // first visible item has moved past 0.
        app.idle { firstVisible(first) > 0 }
        val position = firstVisible(first)
        back()
        // Leaving the screen stores the first visible position for this entry in app.settings; the
        // flow's first value is read with runBlocking inside the wait until it equals the position
        // seen.
        app.idle { runBlocking { app.settings.getFilteredScrollingPosition(FilteredItemModel.All).first() } == position }

        val again = open(FilteredItemModel.All)
        // Reopening All scrolls back to the stored position.
        app.idle { firstVisible(again) == position }
        back()
        val recent = open(FilteredItemModel.Recent)
        // Recent shows the same 41 rows but keeps its own position, so it still starts at 0 after
        // All was scrolled.
        app.idle { recent.rows().size == 41 && firstVisible(recent) == 0 }
    }
}
