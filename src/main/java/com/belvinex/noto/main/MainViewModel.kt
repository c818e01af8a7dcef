/*
 * Builds the main screen's state from the settings and from the folder and note repositories.
 * Folders are queried again whenever the sorting type or order changes, then nested. Each filtered
 * entry's note count has its own flow, and these are joined into one map. The state joins all of
 * these with the show-count setting and marks manual sorting; folder positions from a drag are
 * written in the view model's scope.
 */
package com.belvinex.noto.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.FolderListSortingType
import com.belvinex.noto.filtered.FilteredItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/** What the main screen shows. */
data class MainUiState(
    val folders: List<NestedFolder>,
    val isShowNotesCount: Boolean,
    val isManualSorting: Boolean,
    val filteredNotesCounts: Map<FilteredItemModel, Int>,
)

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class MainViewModel @Inject constructor(
    private val folderRepository: FolderRepository,
    noteRepository: NoteRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Read both by the folder query and by the manual-sorting flag.
     */
    private val sortingType = settingsRepository.folderListSortingType

    /**
     * flatMapLatest drops the previous query as soon as either setting changes, so only folders in
     * the latest sorting are emitted.
     */
    private val folders = combine(sortingType, settingsRepository.folderListSortingOrder) { type, order -> type to order }
        .flatMapLatest { (type, order) -> folderRepository.getSortedFolders(type, order) }
        .map { it.toNestedFolders() }

    /**
     * There is one count flow per filtered entry. combine emits once each of them has emitted,
     * giving a map from entry to count.
     */
    private val filteredNotesCounts: Flow<Map<FilteredItemModel, Int>> =
        combine(FilteredItemModel.entries.map { model -> noteRepository.getFilteredNotesCount(model).map { model to it } }) {
            it.toMap()
        }

    /**
     * No state is emitted until all four flows have emitted at least once.
     */
    val state: Flow<MainUiState> = combine(
        folders,
        settingsRepository.isShowNotesCount,
        sortingType,
        filteredNotesCounts,
    ) { folders, isShowNotesCount, type, counts ->
        MainUiState(folders, isShowNotesCount, type == FolderListSortingType.Manual, counts)
    }

    /** Stores the order of a manual drag: each folder's position becomes its index in [folders]. */
    fun updateFoldersPositions(folders: List<Folder>) = viewModelScope.launch {
        // Runs in viewModelScope, so the write is tied to the view model, not to the fragment's
        // view.
        folderRepository.updateFoldersPositions(folders)
    }
}
