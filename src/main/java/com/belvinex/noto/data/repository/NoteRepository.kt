package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteLabel
import com.belvinex.noto.domain.model.NoteWithLabels
import com.belvinex.noto.filtered.FilteredItemModel
import com.belvinex.noto.note.text
import com.belvinex.noto.note.ReminderAlarms
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoteRepository @Inject constructor(
    private val noteDao: NoteDao,
    private val noteLabelDao: NoteLabelDao,
) {
    /** The alarms of the notes' reminders; absent where a test builds the repository by hand. */
    @set:Inject
    var reminderAlarms: ReminderAlarms? = null

    fun getNotesByFolderId(folderId: Long): Flow<List<Note>> = noteDao.getNotesByFolderId(folderId)

    fun getArchivedNotesByFolderId(folderId: Long): Flow<List<Note>> = noteDao.getArchivedNotesByFolderId(folderId)

    fun getNotesWithLabelsByFolderId(folderId: Long): Flow<List<NoteWithLabels>> =
        noteDao.getNotesWithLabelsByFolderId(folderId)
            .map { notes -> notes.map { it.copy(labels = it.labels.sortedBy { label -> label.position }) } }

    fun getNoteById(id: Long): Flow<Note?> = noteDao.getNoteById(id)

    suspend fun findNoteById(id: Long): Note? = noteDao.findNoteById(id)

    fun getNotesCount(folderId: Long): Flow<Int> = noteDao.getNotesCount(folderId)

    fun getArchivedNotesCount(folderId: Long): Flow<Int> = noteDao.getArchivedNotesCount(folderId)

    /** The notes of a filtered entry; notes of vaulted folders are left out. */
    fun getFilteredNotes(model: FilteredItemModel): Flow<List<Note>> = when (model) {
        FilteredItemModel.All -> noteDao.getAllNotes()
        FilteredItemModel.Recent -> noteDao.getRecentNotes()
        FilteredItemModel.Scheduled -> noteDao.getScheduledNotes()
        FilteredItemModel.Archived -> noteDao.getArchivedNotes()
    }

    fun getFilteredNotesCount(model: FilteredItemModel): Flow<Int> = getFilteredNotes(model).map { it.size }

    suspend fun createNote(note: Note): Long =
        noteDao.insertNote(note.copy(id = 0, position = noteDao.getLastPosition(note.folderId) + 1))

    suspend fun updateNote(note: Note) = noteDao.updateNote(note)

    suspend fun deleteNote(note: Note) {
        noteDao.deleteNote(note)
        reminderAlarms?.cancel(note.id)
    }

    suspend fun deleteNotes(ids: List<Long>) {
        noteDao.deleteNotes(ids)
        ids.forEach { reminderAlarms?.cancel(it) }
    }

    /** Sets the note's reminder to [date], or cancels it with null; its alarm follows. */
    suspend fun updateReminderDate(noteId: Long, date: Long?) {
        noteDao.updateReminderDate(noteId, date)
        if (date == null) reminderAlarms?.cancel(noteId) else reminderAlarms?.set(noteId, date)
    }

    suspend fun toggleNoteIsPinned(note: Note) = noteDao.updateNote(note.copy(isPinned = !note.isPinned))

    suspend fun toggleNoteIsArchived(note: Note) = noteDao.updateNote(note.copy(isArchived = !note.isArchived))

    /** Pins all [notes], or unpins them when all are pinned. */
    suspend fun togglePinned(notes: List<Note>) {
        val isPinned = !notes.all { it.isPinned }
        noteDao.updateNotes(notes.map { it.copy(isPinned = isPinned) })
    }

    suspend fun archiveNotes(notes: List<Note>) = noteDao.updateNotes(notes.map { it.copy(isArchived = true) })

    /** One new note holds the texts of [notes] in their order and all their labels; the notes themselves go. */
    suspend fun mergeNotes(notes: List<Note>): Long {
        val id = createNote(Note(folderId = notes.first().folderId, body = notes.text))
        noteLabelDao.insertNoteLabels(notes.flatMap { noteLabelDao.getLabelIds(it.id) }.distinct().map { NoteLabel(id, it) })
        noteDao.deleteNotes(notes.map { it.id })
        return id
    }

    /** Stores the list's order as the manual order. */
    suspend fun updateNotesPositions(notes: List<Note>) =
        noteDao.updateNotes(notes.mapIndexed { index, note -> note.copy(position = index) })

    /** Labels belong to a folder, so moved notes lose theirs. */
    suspend fun moveNotes(noteIds: List<Long>, folderId: Long) {
        noteLabelDao.deleteNoteLabels(noteIds)
        noteDao.updateFolderId(noteIds, folderId)
    }

    /** A copy in the same folder keeps the note's labels. */
    suspend fun copyNote(note: Note, folderId: Long): Long {
        val now = System.currentTimeMillis()
        val id = createNote(note.copy(folderId = folderId, creationDate = now, accessDate = now))
        if (folderId == note.folderId)
            noteLabelDao.insertNoteLabels(noteLabelDao.getLabelIds(note.id).map { NoteLabel(id, it) })
        return id
    }
}
