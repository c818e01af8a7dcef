package com.belvinex.noto.folder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Layout
import com.belvinex.noto.domain.model.NewNoteCursorPosition
import com.belvinex.noto.domain.model.NotoColor
import com.belvinex.noto.domain.model.OpenNotesIn
import com.belvinex.noto.main.withDescendantIds
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/** The folder being created (folder_id 0) or edited, until it is saved. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class NewFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val folderRepository: FolderRepository,
) : ViewModel() {

    val folderId: Long = savedStateHandle.get<Long>("folder_id") ?: 0L

    private val mutableFolder = MutableStateFlow(Folder())
    val folder: StateFlow<Folder> = mutableFolder

    /** The parent folder of [folder], null for none. */
    val parentFolder = mutableFolder.flatMapLatest { folder ->
        folder.parentId?.let(folderRepository::getFolderById) ?: flowOf(null)
    }

    private var isLoaded = false

    /** The stored folder on the first call when one is edited, else null. */
    suspend fun loadFolder(): Folder? {
        if (folderId == 0L || isLoaded) return null
        isLoaded = true
        return folderRepository.findFolderById(folderId)?.also { mutableFolder.value = it }
    }

    /** Folders that cannot be the parent: this folder and every folder nested in it. */
    suspend fun getNonParentFolderIds(): LongArray =
        if (folderId == 0L) LongArray(0)
        else folderRepository.getFolders().first().withDescendantIds(folderId).toLongArray()

    fun setColor(color: NotoColor) = mutableFolder.update { it.copy(color = color) }

    fun setParentId(parentId: Long) = mutableFolder.update { it.copy(parentId = parentId.takeIf { id -> id != 0L }) }

    fun setLayout(layout: Layout) = mutableFolder.update { it.copy(layout = layout) }

    fun setOpenNotesIn(openNotesIn: OpenNotesIn) = mutableFolder.update { it.copy(openNotesIn = openNotesIn) }

    fun setNewNoteCursorPosition(position: NewNoteCursorPosition) =
        mutableFolder.update { it.copy(newNoteCursorPosition = position) }

    fun setNotePreviewSize(size: Int) = mutableFolder.update { it.copy(notePreviewSize = size) }

    fun setShowNoteCreationDate(isShown: Boolean) = mutableFolder.update { it.copy(isShowNoteCreationDate = isShown) }

    /** Stores the folder with [title] and returns its id; null when the title is blank. */
    suspend fun saveFolder(title: String): Long? {
        if (title.isBlank()) return null
        val folder = mutableFolder.value.copy(title = title.trim())
        if (folderId == 0L) return folderRepository.createFolder(folder)
        folderRepository.updateFolder(folder)
        return folderId
    }
}
