package com.belvinex.noto.folder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.Folder
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** The options of one folder (folder_id argument). */
@HiltViewModel
class FolderDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val folderRepository: FolderRepository,
    noteRepository: NoteRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    val folderId = FolderDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).folderId

    val folder = folderRepository.getFolderById(folderId)

    val notesCount = noteRepository.getNotesCount(folderId)

    val isVaultSetUp = settingsRepository.vaultPasscode.map { it != null }

    /** Whether the shown confirmation is for archiving a vaulted folder rather than deleting. */
    var isArchiveAsked = false

    suspend fun togglePinned(folder: Folder) = folderRepository.toggleFolderIsPinned(folder)

    suspend fun toggleArchived(folder: Folder) = folderRepository.toggleFolderIsArchived(folder)

    /** An archived folder leaves the vault, since the archive does not list vaulted folders. */
    suspend fun archiveVaulted(folder: Folder) = folderRepository.updateFolder(folder.copy(isArchived = true, isVaulted = false))

    suspend fun toggleVaulted(folder: Folder) = folderRepository.toggleFolderIsVaulted(folder)

    suspend fun deleteFolder(folder: Folder) = folderRepository.deleteFolder(folder)
}
