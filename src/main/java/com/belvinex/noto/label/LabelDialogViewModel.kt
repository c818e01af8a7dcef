/*
 * View model for the label options sheet. It reads folder_id and label_id from the sheet's
 * arguments, exposes the folder and the one matching label as flows, and deletes the label through
 * the repository.
 */
package com.belvinex.noto.label

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.domain.model.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** One label (label_id) of a folder (folder_id) and its folder's colour. */
@HiltViewModel
class LabelDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    val args = LabelDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * filterNotNull makes the flow wait while the folder is missing and never emit null.
     */
    val folder = folderRepository.getFolderById(args.folderId).filterNotNull()

    /**
     * Searches the folder's label list on each emission and yields null when the id is absent, for
     * example after the label is deleted.
     */
    val label = labelRepository.getLabelsByFolderId(args.folderId).map { labels -> labels.find { it.id == args.labelId } }

    /** Deletes the label; its notes lose it. */
    suspend fun deleteLabel(label: Label) = labelRepository.deleteLabel(label)
}
