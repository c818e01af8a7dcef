/*
 * Joins LabelDao for a folder's labels with NoteLabelDao for the links between notes and labels.
 * New labels go after the folder's last position: an empty folder gives -1 and so position 0, and
 * stored positions 0 and 2 give 3.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.NoteLabel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LabelRepository @Inject constructor(
    private val labelDao: LabelDao,
    private val noteLabelDao: NoteLabelDao,
) {
    fun getLabelsByFolderId(folderId: Long): Flow<List<Label>> = labelDao.getLabelsByFolderId(folderId)

    suspend fun findLabelById(id: Long): Label? = labelDao.findLabelById(id)

    /**
     * The id is reset to 0; the result is the row id of the insert.
     */
    suspend fun createLabel(label: Label): Long =
        labelDao.insertLabel(label.copy(id = 0, position = labelDao.getLastPosition(label.folderId) + 1))

    suspend fun updateLabel(label: Label) = labelDao.updateLabel(label)

    suspend fun deleteLabel(label: Label) = labelDao.deleteLabel(label)

    /** Stores the list's order as the labels' order. */
    suspend fun updateLabelsPositions(labels: List<Label>) =
        labelDao.updateLabels(labels.mapIndexed { index, label -> label.copy(position = index) })

    /** Whether another label of the folder already has this title. */
    suspend fun isTitleTaken(folderId: Long, title: String, exceptLabelId: Long = 0): Boolean =
        labelDao.isTitleTaken(folderId, title, exceptLabelId)

    fun getLabelsByNoteId(noteId: Long): Flow<List<Label>> = noteLabelDao.getLabelsByNoteId(noteId)

    /**
     * NoteLabelDao inserts with IGNORE, so a link that breaks a table constraint is skipped
     * without an exception.
     */
    suspend fun attachLabel(noteId: Long, labelId: Long) = noteLabelDao.insertNoteLabels(listOf(NoteLabel(noteId, labelId)))

    /**
     * A pair that is not linked deletes nothing.
     */
    suspend fun detachLabel(noteId: Long, labelId: Long) = noteLabelDao.deleteNoteLabel(noteId, labelId)

    /** Replaces the note's labels with these. */
    suspend fun updateNoteLabels(noteId: Long, labelIds: List<Long>) = noteLabelDao.replaceNoteLabels(noteId, labelIds)
}
