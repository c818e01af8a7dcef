/*
 * Declares the Room database of folders, notes, labels and note-label links at schema version 1,
 * with schema export off. Room implements the abstract DAO getters, and Name is the file the
 * database is opened under.
 */
package com.belvinex.noto.data.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteLabel

@Database(entities = [Folder::class, Note::class, Label::class, NoteLabel::class], version = 1, exportSchema = false)
abstract class NotoDatabase : RoomDatabase() {
    abstract fun folderDao(): FolderDao
    abstract fun noteDao(): NoteDao
    abstract fun labelDao(): LabelDao
    abstract fun noteLabelDao(): NoteLabelDao
    abstract fun backupDao(): BackupDao

    companion object {
        const val Name = "noto.db"
    }
}
