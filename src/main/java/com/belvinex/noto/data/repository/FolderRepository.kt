/*
 * Wraps FolderDao for the folder screens. Reads pass through as Flows; writes copy the given
 * Folder with one changed field and store the whole row. getSortedFolders re-sorts each emitted
 * list with sortFolders, and new folders take the slot after the highest stored position, so they
 * land last in manual order.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.FolderListSortingType
import com.belvinex.noto.domain.model.FolderWithNotesCount
import com.belvinex.noto.domain.model.SortingOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FolderRepository @Inject constructor(private val folderDao: FolderDao) {

    /** Folders that are neither archived nor vaulted, at every depth. */
    fun getFolders(): Flow<List<FolderWithNotesCount>> = folderDao.getFolders()

    fun getSortedFolders(type: FolderListSortingType, order: SortingOrder): Flow<List<FolderWithNotesCount>> =
        folderDao.getFolders().map { sortFolders(it, type, order) }

    fun getArchivedFolders(): Flow<List<FolderWithNotesCount>> = folderDao.getArchivedFolders()

    fun getVaultedFolders(): Flow<List<FolderWithNotesCount>> = folderDao.getVaultedFolders()

    fun getFolderById(id: Long): Flow<Folder?> = folderDao.getFolderById(id)

    suspend fun findFolderById(id: Long): Folder? = folderDao.findFolderById(id)

    /**
     * The id is reset to 0 and the position comes from the DAO: with stored positions 0, 1 and 4
     * the new folder gets 5; with no folders COALESCE gives -1, so it gets 0. The result is the
     * row id of the insert.
     */
    suspend fun createFolder(folder: Folder): Long =
        folderDao.insertFolder(folder.copy(id = 0, position = folderDao.getLastPosition() + 1))

    suspend fun updateFolder(folder: Folder) = folderDao.updateFolder(folder)

    /** Deletes the folder with its notes and labels; its child folders move to the top level. */
    suspend fun deleteFolder(folder: Folder) = folderDao.deleteFolderKeepingChildren(folder)

    /**
     * Every field of the passed folder is written back, so the copy must be current.
     */
    suspend fun toggleFolderIsPinned(folder: Folder) = folderDao.updateFolder(folder.copy(isPinned = !folder.isPinned))

    suspend fun toggleFolderIsArchived(folder: Folder) =
        folderDao.updateFolder(folder.copy(isArchived = !folder.isArchived))

    suspend fun toggleFolderIsVaulted(folder: Folder) =
        folderDao.updateFolder(folder.copy(isVaulted = !folder.isVaulted))

    /** Takes every folder out of the vault. */
    suspend fun unvaultFolders() = folderDao.unvaultFolders()

    /** Stores the list's order as the manual order. */
    suspend fun updateFoldersPositions(folders: List<Folder>) =
        folderDao.updateFolders(folders.mapIndexed { index, folder -> folder.copy(position = index) })

    companion object {
        /** Pinned folders first; manual sorting follows the stored positions whatever the order. */
        fun sortFolders(
            folders: List<FolderWithNotesCount>,
            type: FolderListSortingType,
            order: SortingOrder,
        ): List<FolderWithNotesCount> {
            // Only the secondary key depends on type; the pin key is added afterwards.
            val comparator: Comparator<FolderWithNotesCount> = when (type) {
                // Manual ignores order: positions always ascend.
                FolderListSortingType.Manual -> compareBy { it.folder.position }
                FolderListSortingType.CreationDate -> compareBy<FolderWithNotesCount> { it.folder.creationDate }
                    .ordered(order)
                // Case-insensitive, so "apple" sorts before "Banana" when ascending.
                FolderListSortingType.Alphabetical ->
                    compareBy<FolderWithNotesCount, String>(String.CASE_INSENSITIVE_ORDER) { it.folder.title }
                        .ordered(order)
            }
            // Descending on a Boolean puts true first, so pinned folders head the list; sortedWith
            // is stable, so fully equal folders keep their query order.
            return folders.sortedWith(compareByDescending<FolderWithNotesCount> { it.folder.isPinned }.then(comparator))
        }

        // Reversal is applied before then(), so Descending flips only the secondary key: pinned
        // folders stay on top, with the newest first within each group.
        private fun <T> Comparator<T>.ordered(order: SortingOrder) =
            if (order == SortingOrder.Descending) reversed() else this
    }
}
