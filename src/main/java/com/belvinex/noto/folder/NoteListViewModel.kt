package com.belvinex.noto.folder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.domain.model.Folder
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The grouping, sorting, ordering and label filtering of one folder's note list (folder_id argument). */
@HiltViewModel
class NoteListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val folderRepository: FolderRepository,
) : ViewModel() {

    val folder = folderRepository.getFolderById(NoteListViewDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).folderId)
        .filterNotNull()

    /** Stores the change even when the dialog closes right after picking it. */
    fun update(change: (Folder) -> Folder) = viewModelScope.launch(NonCancellable) {
        folderRepository.updateFolder(change(folder.first()))
    }
}
