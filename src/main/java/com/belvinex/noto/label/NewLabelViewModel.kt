package com.belvinex.noto.label

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.domain.model.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Why a label title was not saved. */
enum class LabelTitleError { Empty, Taken }

/** Creates a label in a folder (folder_id), or renames one (label_id when it is not 0). */
@HiltViewModel
class NewLabelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    private val folderId: Long = savedStateHandle.get<Long>("folder_id") ?: 0L

    val labelId: Long = savedStateHandle.get<Long>("label_id") ?: 0L

    suspend fun findLabel(): Label? = labelRepository.findLabelById(labelId)

    /** Saves [title] (trimmed); returns why it was refused, or null once it is saved. */
    suspend fun save(title: String): LabelTitleError? {
        val trimmed = title.trim()
        if (trimmed.isEmpty()) return LabelTitleError.Empty
        if (labelRepository.isTitleTaken(folderId, trimmed, labelId)) return LabelTitleError.Taken
        val label = findLabel()
        if (label == null) {
            labelRepository.createLabel(Label(folderId = folderId, title = trimmed))
        } else {
            labelRepository.updateLabel(label.copy(title = trimmed))
        }
        return null
    }
}
