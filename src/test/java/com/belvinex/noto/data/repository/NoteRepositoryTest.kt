/*
 * Tests NoteRepository and LabelRepository against an in-memory database. The first test checks
 * which notes a folder and each filtered view show, and in what order. The second checks that
 * label titles are unique within a folder, that stored positions order a note's labels, and that
 * label links follow copying, moving, detaching and deleting.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.filtered.FilteredItemModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteRepositoryTest {
    @get:Rule
    val db = DatabaseRule()

    private val folders by lazy { FolderRepository(db.database.folderDao()) }
    private val notes by lazy { NoteRepository(db.database.noteDao(), db.database.noteLabelDao()) }
    private val labels by lazy { LabelRepository(db.database.labelDao(), db.database.noteLabelDao()) }

    @Test
    fun folderNotesAndFilteredEntriesApplyTheirFiltersAndOrder() = runBlocking {
        val folder = folders.createFolder(Folder())
        val vault = folders.createFolder(Folder(isVaulted = true))
        notes.createNote(Note(folderId = folder, title = "first", creationDate = 1, accessDate = 5))
        notes.createNote(Note(folderId = folder, title = "pinned", creationDate = 2, accessDate = 2, isPinned = true))
        notes.createNote(Note(folderId = folder, title = "timed", creationDate = 3, accessDate = 1, reminderDate = 9))
        notes.createNote(Note(folderId = folder, title = "old", isArchived = true))
        notes.createNote(Note(folderId = vault, title = "hidden", reminderDate = 1))

        suspend fun titles(model: FilteredItemModel) = notes.getFilteredNotes(model).first().map { it.title }

        // The folder list shows pinned first and leaves out the archived note.
        assertEquals(listOf("pinned", "first", "timed"), notes.getNotesByFolderId(folder).first().map { it.title })
        assertEquals(listOf("old"), notes.getArchivedNotesByFolderId(folder).first().map { it.title })
        // All runs by creation date descending (3, 2, 1), with no pinned-first rule. The vaulted
        // note is left out, as is the archived one.
        assertEquals(listOf("timed", "pinned", "first"), titles(FilteredItemModel.All))
        // Recent matches access date descending: 5, 2, 1.
        assertEquals(listOf("first", "pinned", "timed"), titles(FilteredItemModel.Recent))
        // Scheduled keeps notes with a reminder, but the hidden note's reminder does not count
        // because its folder is vaulted.
        assertEquals(listOf("timed"), titles(FilteredItemModel.Scheduled))
        assertEquals(listOf("old"), titles(FilteredItemModel.Archived))
    }

    @Test
    fun labelsKeepTheirOrderAndLinksFollowCopyMoveAndDelete() = runBlocking {
        val folder = folders.createFolder(Folder())
        val other = folders.createFolder(Folder())
        val red = labels.createLabel(Label(folderId = folder, title = "red"))
        val blue = labels.createLabel(Label(folderId = folder, title = "blue"))
        assertTrue(labels.isTitleTaken(folder, "red"))
        // exceptLabelId lets a label keep its own title, as when it is renamed to the same text.
        assertFalse(labels.isTitleTaken(folder, "red", exceptLabelId = red))
        // Titles are checked per folder, so another folder may reuse "red".
        assertFalse(labels.isTitleTaken(other, "red"))

        labels.updateLabelsPositions(labels.getLabelsByFolderId(folder).first().reversed())
        val note = notes.findNoteById(notes.createNote(Note(folderId = folder)))!!
        labels.updateNoteLabels(note.id, listOf(red, blue))
        // Labels attached as red, blue are listed as blue, red, following the reversed positions,
        // not the attach order.
        assertEquals(listOf("blue", "red"), labels.getLabelsByNoteId(note.id).first().map { it.title })

        val copy = notes.copyNote(note, folder)
        val copyElsewhere = notes.copyNote(note, other)
        labels.detachLabel(note.id, blue)
        val withLabels = notes.getNotesWithLabelsByFolderId(folder).first().associate { it.note.id to it.labels.map(Label::title) }
        // The copy in the same folder keeps both labels, and detaching blue from the original
        // leaves the copy's labels unchanged.
        assertEquals(mapOf(note.id to listOf("red"), copy to listOf("blue", "red")), withLabels)
        // A copy into another folder carries no labels, since these labels belong to the source
        // folder.
        assertEquals(emptyList<Label>(), labels.getLabelsByNoteId(copyElsewhere).first())

        labels.deleteLabel(labels.findLabelById(red)!!)
        notes.moveNotes(listOf(copy), other)
        assertEquals(emptyList<Label>(), labels.getLabelsByNoteId(note.id).first())
        // Red was deleted and blue was dropped by the move, so the moved copy keeps no labels from
        // its old folder.
        assertEquals(emptyList<Label>(), labels.getLabelsByNoteId(copy).first())
        // Other now holds the earlier copy and the moved one.
        assertEquals(2, notes.getNotesCount(other).first())
    }
}
