/*
 * Room queries on notes. Per-folder lists show pinned notes first, then manual position, then
 * newest. The filtered lists span all folders but keep the OutsideVault condition, and the writes
 * either replace whole rows or set single columns by id.
 */
package com.belvinex.noto.data.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteWithLabels
import kotlinx.coroutines.flow.Flow

/**
 * A note passes only if its folderId matches a non-vaulted folder, so notes whose folder row is
 * missing are left out as well.
 */
private const val OutsideVault =
    "folderId IN (SELECT id FROM folders WHERE isVaulted = 0)"

@Dao
interface NoteDao {
    /**
     * creationDate DESC only breaks ties between equal positions.
     */
    @Query("SELECT * FROM notes WHERE folderId = :folderId AND isArchived = 0 ORDER BY isPinned DESC, position, creationDate DESC")
    fun getNotesByFolderId(folderId: Long): Flow<List<Note>>

    @Query("SELECT * FROM notes WHERE folderId = :folderId AND isArchived = 1 ORDER BY creationDate DESC")
    fun getArchivedNotesByFolderId(folderId: Long): Flow<List<Note>>

    /**
     * Room runs the note query and any related loads it makes for NoteWithLabels in one
     * transaction, so they read one state.
     */
    @Transaction
    @Query("SELECT * FROM notes WHERE folderId = :folderId AND isArchived = 0 ORDER BY isPinned DESC, position, creationDate DESC")
    fun getNotesWithLabelsByFolderId(folderId: Long): Flow<List<NoteWithLabels>>

    @Query("SELECT * FROM notes WHERE id = :id")
    fun getNoteById(id: Long): Flow<Note?>

    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun findNoteById(id: Long): Note?

    @Query("SELECT COUNT(*) FROM notes WHERE folderId = :folderId AND isArchived = 0")
    fun getNotesCount(folderId: Long): Flow<Int>

    @Query("SELECT COUNT(*) FROM notes WHERE folderId = :folderId AND isArchived = 1")
    fun getArchivedNotesCount(folderId: Long): Flow<Int>

    @Query("SELECT * FROM notes WHERE isArchived = 0 AND $OutsideVault ORDER BY creationDate DESC")
    fun getAllNotes(): Flow<List<Note>>

    /**
     * Most recently opened first.
     */
    @Query("SELECT * FROM notes WHERE isArchived = 0 AND $OutsideVault ORDER BY accessDate DESC")
    fun getRecentNotes(): Flow<List<Note>>

    /**
     * Notes without a reminder are left out; the earliest reminder comes first.
     */
    @Query("SELECT * FROM notes WHERE isArchived = 0 AND reminderDate IS NOT NULL AND $OutsideVault ORDER BY reminderDate")
    fun getScheduledNotes(): Flow<List<Note>>

    @Query("SELECT * FROM notes WHERE isArchived = 1 AND $OutsideVault ORDER BY creationDate DESC")
    fun getArchivedNotes(): Flow<List<Note>>

    /**
     * -1 for a folder with no notes, so the next position is 0.
     */
    @Query("SELECT COALESCE(MAX(position), -1) FROM notes WHERE folderId = :folderId")
    suspend fun getLastPosition(folderId: Long): Int

    @Insert
    suspend fun insertNote(note: Note): Long

    @Update
    suspend fun updateNote(note: Note)

    @Update
    suspend fun updateNotes(notes: List<Note>)

    @Delete
    suspend fun deleteNote(note: Note)

    @Query("DELETE FROM notes WHERE id IN (:ids)")
    suspend fun deleteNotes(ids: List<Long>)

    /**
     * A null date clears the reminder.
     */
    @Query("UPDATE notes SET reminderDate = :date WHERE id = :id")
    suspend fun updateReminderDate(id: Long, date: Long?)

    /**
     * Only folderId changes; NoteRepository.moveNotes removes the labels first.
     */
    @Query("UPDATE notes SET folderId = :folderId WHERE id IN (:ids)")
    suspend fun updateFolderId(ids: List<Long>, folderId: Long)
}
