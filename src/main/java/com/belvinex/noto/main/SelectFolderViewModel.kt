/*
 * Gives the folder picker the folders in the user's sorting. They are queried again when the
 * sorting type or order changes, and the excluded ids are removed before nesting.
 */
package com.belvinex.noto.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** The folders to pick from: the main list without the filtered_folder_ids argument's folders. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SelectFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * A missing argument gives an empty set, so no folder is left out. NoteDialogFragment passes
     * the note's own folder here, so that folder cannot be the target.
     */
    private val filteredFolderIds = savedStateHandle.get<LongArray>("filtered_folder_ids")?.toSet().orEmpty()

    val folders = combine(settingsRepository.folderListSortingType, settingsRepository.folderListSortingOrder) { type, order -> type to order }
        .flatMapLatest { (type, order) -> folderRepository.getSortedFolders(type, order) }
        .map { folders -> folders.filter { it.folder.id !in filteredFolderIds }.toNestedFolders() }
}
