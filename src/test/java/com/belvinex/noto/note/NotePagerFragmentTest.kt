/*
 * Tests the reading-mode note pager. It can be opened from a tap in a folder set to ReadingMode,
 * or directly through navController with folder, note, selected-ids and archive arguments.
 * pageTitles maps the adapter's item ids to stored notes. shownTitle reads the title of the
 * resumed child page. The tests cover page order, the starting page, limiting pages to selected
 * notes, and the counter with next and previous buttons. They also cover unarchive and
 * delete-with-confirmation for archived notes, plus screen brightness and do-not-disturb, each set
 * while the pager shows and restored when it closes.
 */
package com.belvinex.noto.note

import android.app.NotificationManager
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.ConfirmationDialogFragment
import com.belvinex.noto.R
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.databinding.FolderFragmentBinding
import com.belvinex.noto.databinding.NotePagerFragmentBinding
import com.belvinex.noto.databinding.NoteReadingModeFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteListSortingType
import com.belvinex.noto.domain.model.OpenNotesIn
import com.belvinex.noto.domain.model.ScreenBrightnessLevel
import com.belvinex.noto.domain.model.SortingOrder
import com.belvinex.noto.folder.FolderFragment
import com.belvinex.noto.folder.NoteItem_
import com.belvinex.noto.folder.NotesData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotePagerFragmentTest {

    private val app = AppScreens()

    private val data = NotesData()

    @After
    fun close() {
        data.close()
        app.close()
    }

    private fun pager() = NotePagerFragmentBinding.bind(app.current<NotePagerFragment>().requireView())

    private fun pageTitles(): List<String> {
        val adapter = pager().vp.adapter!!
        // Each adapter item id is looked up as a note id, and the title comes from storage. A
        // missing note fails on the !!.
        return (0 until adapter.itemCount).map { data.run { notes.findNoteById(adapter.getItemId(it)) }!!.title }
    }

    /** The title of the page shown (the one resumed), or null while it is not made yet. */
    private fun shownTitle(): String? = app.current<NotePagerFragment>().childFragmentManager.fragments
        .firstOrNull { it.isResumed }?.view?.let { NoteReadingModeFragmentBinding.bind(it).tvNoteTitle.text.toString() }

    private fun openPager(folderId: Long, noteId: Long, selected: LongArray = longArrayOf(), isArchive: Boolean = false) {
        // Navigates by destination id, with a bundle whose keys match the pager's argument names.
        app.navController.navigate(
            R.id.notePagerFragment,
            bundleOf("folder_id" to folderId, "note_id" to noteId, "selected_note_ids" to selected, "is_archive" to isArchive),
        )
        // Waits until the pager is current and has at least one page before tests read it.
        app.idle { app.current<Fragment>() is NotePagerFragment && pager().vp.adapter!!.itemCount > 0 }
    }

    /** Edit, then back: the pager shows the note [title] again. */
    private fun editAndComeBack(title: String) {
        // The main fab opens the editor. Coming back up must show the same note again, not reset
        // to another page.
        pager().fab.performClick()
        app.idle { app.current<Fragment>() is NoteFragment }
        app.navController.navigateUp()
        app.idle { app.current<Fragment>() is NotePagerFragment && shownTitle() == title }
    }

    @Test
    fun aTapInAFolderReadInReadingModeOpensThePagerAtThatNoteAndPagesOn() {
        // Manual sorting keeps creation order One, Two, Three, so tapping Two shows "2 / 3 notes".
        val id = app.db { createFolder(Folder(title = "Book", openNotesIn = OpenNotesIn.ReadingMode, sortingType = NoteListSortingType.Manual)) }
        data.run { listOf("One", "Two", "Three").forEach { notes.createNote(Note(folderId = id, title = it)) } }
        app.start()
        app.navController.navigate(R.id.folderFragment, bundleOf("folder_id" to id))
        app.idle { app.current<Fragment>() is FolderFragment }
        val rv = FolderFragmentBinding.bind(app.current<FolderFragment>().requireView()).rv
        val two = { app.models(rv).filterIsInstance<NoteItem_>().find { it.model().note.title == "Two" } }
        app.idle { two() != null }

        two()!!.onClickListener!!.onClick(rv)
        app.idle { app.current<Fragment>() is NotePagerFragment && shownTitle() == "Two" }
        assertEquals("2 / 3 notes", pager().tvNotesCount.text)
        editAndComeBack("Two")
        assertEquals("2 / 3 notes", pager().tvNotesCount.text)
        pager().fabNext.performClick()
        app.idle { shownTitle() == "Three" }
        // On the last page the next button is disabled.
        assertFalse(pager().fabNext.isEnabled)
        pager().fabPrevious.performClick()
        app.idle { shownTitle() == "Two" }
    }

    @Test
    fun pagesFollowTheFolderOrderStartAtTheNoteAndKeepToTheSelectedNotes() {
        val id = app.db { createFolder(Folder(title = "Book", sortingType = NoteListSortingType.Alphabetical, sortingOrder = SortingOrder.Ascending)) }
        // The archived "Old" note is created first and never appears as a page. The destructuring
        // follows the creation order b, c, a.
        val (b, c, a) = data.run {
            notes.createNote(Note(folderId = id, title = "Old", isArchived = true))
            listOf("b", "c", "a").map { notes.createNote(Note(folderId = id, title = it, isPinned = it == "c")) }
        }
        app.start()

        openPager(id, a)
        // The pinned c comes first, then a and b alphabetically. Opening at a lands on index 1.
        assertEquals(listOf("c", "a", "b"), pageTitles())
        app.idle { shownTitle() == "a" }
        assertEquals(1, pager().vp.currentItem)

        app.navController.navigateUp()
        // With selected ids b and c, only those two notes are pages, and the pinned c still leads.
        openPager(id, b, selected = longArrayOf(b, c))
        assertEquals(listOf("c", "b"), pageTitles())
        app.idle { shownTitle() == "b" }
    }

    @Test
    fun anArchivedNoteIsUnarchivedOrDeletedAfterConfirmationFromThePager() {
        val id = app.db { createFolder(Folder(title = "Book")) }
        val (one, two, three) = data.run {
            // Creation dates 0, 1 and 2 fix the order of the archived notes.
            listOf("One", "Two", "Three").mapIndexed { i, title -> notes.createNote(Note(folderId = id, title = title, isArchived = true, creationDate = i.toLong())) }
        }
        app.start()
        openPager(id, one, isArchive = true)
        app.idle { shownTitle() == "One" }
        editAndComeBack("One")

        pager().fabUnarchive.performClick()
        // Unarchiving One takes it out of the archive pager, so the page count goes from 3 to 2.
        app.idle { pager().vp.adapter!!.itemCount == 2 }
        assertFalse(data.run { notes.findNoteById(one) }!!.isArchived)

        val shown = shownTitle()
        pager().fabDelete.performClick()
        app.idle { app.current<Fragment>() is ConfirmationDialogFragment }
        // Leaving the confirmation by navigating up must not delete anything; the count stays 2.
        app.navController.navigateUp()
        app.idle { app.current<Fragment>() is NotePagerFragment }
        assertEquals(2, pager().vp.adapter!!.itemCount)

        pager().fabDelete.performClick()
        app.idle { app.current<Fragment>() is ConfirmationDialogFragment }
        val confirmation = app.current<ConfirmationDialogFragment>().requireView() as android.view.ViewGroup
        // Clicks the confirmation view's last child, taken here as the confirming button.
        confirmation.getChildAt(confirmation.childCount - 1).performClick()
        app.idle { pager().vp.adapter!!.itemCount == 1 }
        // The remaining pages are the stored survivors of Two and Three, and the page that was
        // shown is the one deleted.
        assertEquals(listOf(two, three).map { data.run { notes.findNoteById(it) }?.title }.filterNotNull(), pageTitles())
        assertFalse(shown in pageTitles())
    }

    /** Opens the pager on a folder's one note, with the reading-mode setting [update] stored first. */
    private fun openOneNote(update: suspend SettingsRepository.() -> Unit) {
        // The setting is stored before the app starts and the pager opens.
        runBlocking { app.settings.update() }
        val id = app.db { createFolder(Folder(title = "Book")) }
        val note = data.run { notes.createNote(Note(folderId = id, title = "One")) }
        app.start()
        openPager(id, note)
    }

    @Test
    fun thePagerWindowHasTheChosenBrightnessWhileItShowsAndGivesItBack() {
        val brightness = { app.activity.window.attributes.screenBrightness }
        openOneNote { updateScreenBrightnessLevel(ScreenBrightnessLevel.Low) }
        // A Low brightness level gives a window brightness of 0.25. Leaving the pager brings back
        // BRIGHTNESS_OVERRIDE_NONE.
        app.idle { brightness() == 0.25f }
        app.navController.navigateUp()
        app.idle { brightness() == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
    }

    @Test
    fun doNotDisturbIsOnWhileThePagerShowsAndTheFilterFromBeforeComesBack() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        // Policy access is granted so the shadow allows setInterruptionFilter. ALARMS is the
        // filter in place before the pager opens.
        shadowOf(manager).setNotificationPolicyAccessGranted(true)
        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
        openOneNote { updateIsDoNotDisturb(true) }
        // The pager switches to PRIORITY while it shows and puts back ALARMS when it closes.
        app.idle { manager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY }
        app.navController.navigateUp()
        app.idle { manager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALARMS }
    }
}
