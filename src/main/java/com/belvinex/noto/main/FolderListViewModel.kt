/*
 * View model shared in type by the folder list sorting and ordering dialogs. It exposes both
 * settings as flows from SettingsRepository and writes a choice back. Each write is launched in
 * viewModelScope and returns its Job.
 */
package com.belvinex.noto.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.FolderListSortingType
import com.belvinex.noto.domain.model.SortingOrder
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The folder list sorting and ordering settings. */
@HiltViewModel
class FolderListViewModel @Inject constructor(private val settingsRepository: SettingsRepository) : ViewModel() {

    /**
     * A flow from the settings store. Readers either collect it or take its first value.
     */
    val sortingType = settingsRepository.folderListSortingType

    val sortingOrder = settingsRepository.folderListSortingOrder

    /**
     * NonCancellable keeps the write running even if viewModelScope is cancelled because the
     * dialog closed just after the choice.
     */
    fun updateSortingType(type: FolderListSortingType) = viewModelScope.launch(NonCancellable) {
        settingsRepository.updateFolderListSortingType(type)
    }

    fun updateSortingOrder(order: SortingOrder) = viewModelScope.launch(NonCancellable) {
        settingsRepository.updateFolderListSortingOrder(order)
    }
}
