/*
 * Room access to note_labels, the table linking notes to labels. getLabelsByNoteId joins it to
 * labels for a note's labels in position order, and replaceNoteLabels swaps a note's whole set in
 * one transaction.
 */
package com.belvinex.noto.data.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.NoteLabel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NoteLabelDao {
    @Query(
        "SELECT labels.* FROM labels INNER JOIN note_labels ON labels.id = note_labels.labelId " +
            "WHERE note_labels.noteId = :noteId ORDER BY labels.position"
    )
    abstract fun getLabelsByNoteId(noteId: Long): Flow<List<Label>>

    @Query("SELECT labelId FROM note_labels WHERE noteId = :noteId")
    abstract suspend fun getLabelIds(noteId: Long): List<Long>

    /**
     * With IGNORE, a row that breaks a table constraint is skipped instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertNoteLabels(noteLabels: List<NoteLabel>)

    @Query("DELETE FROM note_labels WHERE noteId = :noteId AND labelId = :labelId")
    abstract suspend fun deleteNoteLabel(noteId: Long, labelId: Long)

    @Query("DELETE FROM note_labels WHERE noteId IN (:noteIds)")
    abstract suspend fun deleteNoteLabels(noteIds: List<Long>)

    /**
     * Observers see the old set or the new one, never an empty set in between, and a failed insert
     * rolls back the delete.
     */
    @Transaction
    open suspend fun replaceNoteLabels(noteId: Long, labelIds: List<Long>) {
        deleteNoteLabels(listOf(noteId))
        // An empty labelIds leaves the note with no labels.
        insertNoteLabels(labelIds.map { NoteLabel(noteId, it) })
    }
}
