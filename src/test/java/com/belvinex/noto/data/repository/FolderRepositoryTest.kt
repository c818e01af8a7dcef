/*
 * Tests FolderRepository against an in-memory database. The first test checks that the main list
 * leaves out archived and vaulted folders, that notes counts leave out archived notes, and what
 * deleting a parent folder does. The second checks that pinned folders come first under every sort
 * type and order, and that stored manual positions change the manual order.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.FolderListSortingType
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.SortingOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderRepositoryTest {
    @get:Rule
    val db = DatabaseRule()

    private val folders by lazy { FolderRepository(db.database.folderDao()) }
    private val notes by lazy { NoteRepository(db.database.noteDao(), db.database.noteLabelDao()) }

    @Test
    fun listsSplitArchivedAndVaultedFoldersAndCountUnarchivedNotes() = runBlocking {
        val work = folders.createFolder(Folder(title = "Work"))
        val nested = folders.createFolder(Folder(title = "Nested", parentId = work))
        folders.createFolder(Folder(title = "Old", isArchived = true))
        folders.createFolder(Folder(title = "Secret", isVaulted = true))
        notes.createNote(Note(folderId = work))
        notes.createNote(Note(folderId = work))
        notes.createNote(Note(folderId = work, isArchived = true))

        // Keys by title, so the map holds one entry per shown folder with its notes count.
        val shown = folders.getFolders().first().associate { it.folder.title to it.notesCount }
        // Work counts 2 of its 3 notes because the archived one is left out. Nested is listed
        // beside its parent, and Old and Secret are missing.
        assertEquals(mapOf("Work" to 2, "Nested" to 0), shown)
        assertEquals(listOf("Old"), folders.getArchivedFolders().first().map { it.folder.title })
        assertEquals(listOf("Secret"), folders.getVaultedFolders().first().map { it.folder.title })

        folders.deleteFolder(folders.findFolderById(work)!!)
        // The child folder survives its parent's deletion with parentId cleared to null.
        assertNull(folders.findFolderById(nested)!!.parentId)
        // Deleting a folder also deletes its notes, so the count drops from 2 to 0.
        assertEquals(0, notes.getNotesCount(work).first())
    }

    @Test
    fun sortingPutsPinnedFirstThenFollowsTypeAndOrder() = runBlocking {
        folders.createFolder(Folder(title = "b", creationDate = 1))
        folders.createFolder(Folder(title = "C", creationDate = 3))
        folders.createFolder(Folder(title = "a", creationDate = 2))
        folders.createFolder(Folder(title = "pinned", creationDate = 0, isPinned = true))

        fun titles(type: FolderListSortingType, order: SortingOrder) =
            runBlocking { folders.getSortedFolders(type, order).first().map { it.folder.title } }

        // Creation dates 3, 2 and 1 give C, a, b; pinned leads although its date is 0.
        assertEquals(listOf("pinned", "C", "a", "b"), titles(FolderListSortingType.CreationDate, SortingOrder.Descending))
        // a, b, C shows that title sorting ignores case, since a plain ordinal sort would put "C"
        // before "a".
        assertEquals(listOf("pinned", "a", "b", "C"), titles(FolderListSortingType.Alphabetical, SortingOrder.Ascending))
        assertEquals(listOf("pinned", "b", "C", "a"), titles(FolderListSortingType.Manual, SortingOrder.Descending))

        val current = folders.getSortedFolders(FolderListSortingType.Manual, SortingOrder.Ascending).first().map { it.folder }
        folders.updateFoldersPositions(current.reversed())
        // After the reversed manual list is stored as positions, manual ascending reads a, C, b,
        // with pinned still first.
        assertEquals(listOf("pinned", "a", "C", "b"), titles(FolderListSortingType.Manual, SortingOrder.Ascending))
    }
}
