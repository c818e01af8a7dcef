package com.belvinex.noto.label

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.domain.model.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The labels of a folder (folder_id) in their order. */
@HiltViewModel
class ReorderLabelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    private val folderId = ReorderLabelDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).folderId

    val folder = folderRepository.getFolderById(folderId).filterNotNull()

    val labels = labelRepository.getLabelsByFolderId(folderId)

    /** Stores the order of a drag: each label's position becomes its index in [labels]. */
    fun updateLabelsPositions(labels: List<Label>) = viewModelScope.launch(NonCancellable) {
        labelRepository.updateLabelsPositions(labels)
    }
}
