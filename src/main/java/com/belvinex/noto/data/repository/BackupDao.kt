package com.belvinex.noto.data.repository

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteLabel

/** Every row of every table, for the export and import of all data. */
@Dao
interface BackupDao {
    @Query("SELECT * FROM folders")
    suspend fun getFolders(): List<Folder>

    @Query("SELECT * FROM notes")
    suspend fun getNotes(): List<Note>

    @Query("SELECT * FROM labels")
    suspend fun getLabels(): List<Label>

    @Query("SELECT * FROM note_labels")
    suspend fun getNoteLabels(): List<NoteLabel>

    /** Rows with the ids of stored rows replace them; the others are added. */
    @Upsert
    suspend fun upsert(folders: List<Folder>, notes: List<Note>, labels: List<Label>, noteLabels: List<NoteLabel>)
}
