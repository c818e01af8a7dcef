/*
 * Room access to labels, each belonging to a folder and ordered by position within it;
 * getLastPosition gives the highest slot and isTitleTaken checks titles per folder.
 */
package com.belvinex.noto.data.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvinex.noto.domain.model.Label
import kotlinx.coroutines.flow.Flow

@Dao
interface LabelDao {
    @Query("SELECT * FROM labels WHERE folderId = :folderId ORDER BY position")
    fun getLabelsByFolderId(folderId: Long): Flow<List<Label>>

    @Query("SELECT * FROM labels WHERE id = :id")
    suspend fun findLabelById(id: Long): Label?

    @Query("SELECT COALESCE(MAX(position), -1) FROM labels WHERE folderId = :folderId")
    suspend fun getLastPosition(folderId: Long): Int

    /**
     * exceptLabelId leaves out the label being renamed. With SQLite's default binary collation the
     * match is case-sensitive, so "Work" and "work" differ.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM labels WHERE folderId = :folderId AND title = :title AND id != :exceptLabelId)")
    suspend fun isTitleTaken(folderId: Long, title: String, exceptLabelId: Long): Boolean

    @Insert
    suspend fun insertLabel(label: Label): Long

    @Update
    suspend fun updateLabel(label: Label)

    @Update
    suspend fun updateLabels(labels: List<Label>)

    @Delete
    suspend fun deleteLabel(label: Label)
}
