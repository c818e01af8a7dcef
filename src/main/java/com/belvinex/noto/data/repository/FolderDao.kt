/*
 * Room queries on the folders table. The list queries share a notesCount subquery and differ in
 * their archived and vaulted filters and their ordering; Room re-emits each Flow when the table
 * data changes. deleteFolderKeepingChildren runs its two statements in one transaction.
 */
package com.belvinex.noto.data.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.FolderWithNotesCount
import kotlinx.coroutines.flow.Flow

/**
 * A correlated subquery per folder row counts only non-archived notes; a folder without notes gets
 * 0.
 */
private const val WithNotesCount =
    "SELECT folders.*, (SELECT COUNT(*) FROM notes WHERE notes.folderId = folders.id AND notes.isArchived = 0) " +
        "AS notesCount FROM folders"

@Dao
abstract class FolderDao {
    /**
     * No ORDER BY, so the order is whatever SQLite returns; FolderRepository.getSortedFolders
     * sorts it in memory.
     */
    @Query("$WithNotesCount WHERE isArchived = 0 AND isVaulted = 0")
    abstract fun getFolders(): Flow<List<FolderWithNotesCount>>

    @Query("$WithNotesCount WHERE isArchived = 1 AND isVaulted = 0 ORDER BY creationDate DESC")
    abstract fun getArchivedFolders(): Flow<List<FolderWithNotesCount>>

    /**
     * Pinned folders first, then by manual position.
     */
    @Query("$WithNotesCount WHERE isVaulted = 1 AND isArchived = 0 ORDER BY isPinned DESC, position")
    abstract fun getVaultedFolders(): Flow<List<FolderWithNotesCount>>

    @Query("SELECT * FROM folders WHERE id = :id")
    abstract fun getFolderById(id: Long): Flow<Folder?>

    @Query("SELECT * FROM folders WHERE id = :id")
    abstract suspend fun findFolderById(id: Long): Folder?

    @Query("SELECT COALESCE(MAX(position), -1) FROM folders")
    abstract suspend fun getLastPosition(): Int

    @Insert
    abstract suspend fun insertFolder(folder: Folder): Long

    @Update
    abstract suspend fun updateFolder(folder: Folder)

    @Update
    abstract suspend fun updateFolders(folders: List<Folder>)

    /**
     * Children of the folder get a null parent, which puts them at the top level.
     */
    @Query("UPDATE folders SET parentId = NULL WHERE parentId = :id")
    abstract suspend fun clearParent(id: Long)

    /**
     * No WHERE clause: every folder is affected.
     */
    @Query("UPDATE folders SET isVaulted = 0")
    abstract suspend fun unvaultFolders()

    @Delete
    abstract suspend fun deleteFolder(folder: Folder)

    /**
     * Both statements commit together or not at all, so a failed delete leaves the children's
     * parents untouched.
     */
    @Transaction
    open suspend fun deleteFolderKeepingChildren(folder: Folder) {
        clearParent(folder.id)
        deleteFolder(folder)
    }
}
