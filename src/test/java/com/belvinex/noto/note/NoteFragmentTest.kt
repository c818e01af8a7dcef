/*
 * Tests the note editor on a new note opened through the global nav action. The test keeps its own
 * Room database under the app's database name, with Note and Label repositories, to read back what
 * the screen stores. Covered are typing and saving, dropping an emptied new note, undo and redo, a
 * label chosen before any text, restoring a state from the undo history dialog, and find-in-note
 * moving through matches. stored takes a single snapshot of a folder's notes each time it is
 * called, so checks poll it inside app.idle.
 */
package com.belvinex.noto.note

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.NotoDatabase
import com.belvinex.noto.databinding.NoteFragmentBinding
import com.belvinex.noto.databinding.UndoRedoDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteFragmentTest {

    private val app = AppScreens()

    /**
     * The database is opened by NotoDatabase.Name, the same name the app uses. Main-thread queries
     * are allowed because stored runs runBlocking on the test's thread.
     */
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NotoDatabase::class.java, NotoDatabase.Name)
        .allowMainThreadQueries()
        .build()

    private val notes = NoteRepository(database.noteDao(), database.noteLabelDao())

    private val labels = LabelRepository(database.labelDao(), database.noteLabelDao())

    @After
    fun close() {
        database.close()
        app.close()
    }

    private fun openNewNote(folderId: Long): NoteFragmentBinding {
        app.start()
        app.navController.navigate(NavGraphDirections.actionGlobalNoteFragment(folderId, longArrayOf()))
        app.idle { app.current<Fragment>() is NoteFragment }
        val binding = NoteFragmentBinding.bind(app.current<NoteFragment>().requireView())
        // A filled folder title shows the screen has loaded its folder before the test types.
        app.idle { binding.tvFolderTitle.text.isNotEmpty() }
        return binding
    }

    /**
     * Takes only the first emission of the flow, a one-time read of the stored notes.
     */
    private fun stored(folderId: Long) = runBlocking { notes.getNotesByFolderId(folderId).first() }

    @Test
    fun typingStoresTheNote() {
        val folderId = app.db { createFolder(Folder(title = "Work")) }
        val binding = openNewNote(folderId)
        binding.etNoteBody.setText("Buy milk")
        binding.etNoteTitle.setText("Shopping")
        // The title is set after the body, so a stored title of "Shopping" shows the later edit
        // reached storage.
        app.idle { stored(folderId).singleOrNull()?.title == "Shopping" }
        assertEquals("Buy milk", stored(folderId).single().body)
        // The body "Buy milk" has 2 words.
        assertEquals("2 words", binding.tvWordCountRtl.text.toString())
    }

    @Test
    fun anEmptiedNewNoteIsNotKept() {
        val folderId = app.db { createFolder(Folder(title = "Work")) }
        val binding = openNewNote(folderId)
        binding.etNoteBody.setText("x")
        app.idle { stored(folderId).size == 1 }
        // Clearing the only text of a new note must remove its stored row.
        binding.etNoteBody.setText("")
        app.idle { stored(folderId).isEmpty() }
    }

    @Test
    fun undoAndRedoStepThroughTheBodyAndStoreIt() {
        val folderId = app.db { createFolder(Folder(title = "Work")) }
        val binding = openNewNote(folderId)
        binding.etNoteBody.setText("a")
        binding.etNoteBody.setText("ab")
        // After "a" and then "ab", undo restores "a" in the field and in storage, and redo brings
        // back "ab" the same way.
        binding.ibUndo.performClick()
        assertEquals("a", binding.etNoteBody.text.toString())
        app.idle { stored(folderId).singleOrNull()?.body == "a" }
        binding.ibRedo.performClick()
        assertEquals("ab", binding.etNoteBody.text.toString())
        app.idle { stored(folderId).singleOrNull()?.body == "ab" }
    }

    @Test
    fun aLabelChosenBeforeTheTextIsOnTheNoteOnceItIsStored() {
        val folderId = app.db { createFolder(Folder(title = "Work")) }
        val labelId = runBlocking { labels.createLabel(Label(folderId = folderId, title = "Home")) }
        val binding = openNewNote(folderId)
        // Two label rows must be laid out before the first one is clicked, which happens before
        // the note has any text.
        app.idle { binding.rv.childCount == 2 }
        binding.rv.getChildAt(0).performClick()
        app.idle()
        binding.etNoteBody.setText("x")
        app.idle { stored(folderId).size == 1 }
        val noteId = stored(folderId).single().id
        // The label must be attached once the note exists in storage.
        app.idle { runBlocking { labels.getLabelsByNoteId(noteId).first() }.map { it.id } == listOf(labelId) }
    }

    @Test
    fun aStateTappedInTheUndoHistoryIsRestored() {
        val folderId = app.db { createFolder(Folder(title = "Work")) }
        val binding = openNewNote(folderId)
        listOf("a", "ab", "abc").forEach { binding.etNoteBody.setText(it) }
        binding.ibUndoHistory.performClick()
        app.idle { app.current<Fragment>() is UndoRedoDialogFragment }
        val rv = UndoRedoDialogFragmentBinding.bind(app.current<UndoRedoDialogFragment>().requireView()).rv
        val rows = (rv.adapter as EpoxyControllerAdapter).copyOfModels.map { it as UndoRedoItem_ }
        // History rows are newest first and end with the empty starting state, so rows[2] is "a".
        assertEquals(listOf("abc", "ab", "a", ""), rows.map { it.text() })
        // Waits until every row is laid out before calling a row's click listener.
        app.idle { rv.childCount == rows.size }
        // Calls the listener stored on the model of the row for "a", passing the list as the view.
        rows[2].onClickListener()!!.onClick(rv)
        app.idle { app.current<Fragment>() is NoteFragment && binding.etNoteBody.text.toString() == "a" }
        app.idle { stored(folderId).singleOrNull()?.body == "a" }
    }

    @Test
    fun findInNoteStepsThroughTheMatchesAndGoesRound() {
        val binding = openNewNote(app.db { createFolder(Folder(title = "Work")) })
        binding.etNoteBody.setText("buy milk, buy bread")
        binding.tb.menu.performIdentifierAction(R.id.find_in_note, 0)
        binding.etFindInNote.setText("buy")
        binding.ibNext.performClick()
        binding.ibNext.performClick()
        // "buy" matches at 0 and 10, because "buy milk, " is 10 characters long. The first click
        // selects 0–3 and the second selects 10–13.
        assertEquals(10 to 13, binding.etNoteBody.selectionStart to binding.etNoteBody.selectionEnd)
        binding.ibNext.performClick()
        // A third click wraps round to the first match.
        assertEquals(0, binding.etNoteBody.selectionStart)
        binding.ibPrevious.performClick()
        // Previous from the first match wraps back to the last one, at 10.
        assertEquals(10, binding.etNoteBody.selectionStart)
    }
}
