/*
 * Supplies the archive screen with one folder, its archived notes marked selected or not, and the
 * font. These come from a combine of four flows plus an in-memory set of selected ids.
 * toggleSelection edits that set. unarchiveSelected and deleteSelected act on the current set,
 * then remove the handled ids from it. The set is not written to the saved state handle, so it
 * lasts only as long as this view model.
 */
package com.belvinex.noto.folder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Font
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * notes wraps each archived note with whether its id is selected.
 */
data class FolderArchiveUiState(val folder: Folder, val notes: List<NoteItemModel>, val font: Font)

/** The archived notes of one folder (folder_id argument) and the ones selected among them. */
@HiltViewModel
class FolderArchiveViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Defaults to 0 when the argument is missing.
     */
    private val folderId: Long = savedStateHandle.get<Long>("folder_id") ?: 0L

    private val selectedIds = MutableStateFlow(emptySet<Long>())

    /**
     * Shared by state and unarchiveSelected; each call collects it separately.
     */
    private val notes = noteRepository.getArchivedNotesByFolderId(folderId)

    /**
     * filterNotNull holds back the state until the folder exists and skips emissions after it is
     * gone.
     */
    val state: Flow<FolderArchiveUiState> = combine(
        folderRepository.getFolderById(folderId).filterNotNull(),
        notes,
        selectedIds,
        settingsRepository.font,
    ) { folder, notes, ids, font ->
        FolderArchiveUiState(folder, notes.map { NoteItemModel(it, isSelected = it.id in ids) }, font)
    }

    /**
     * Adds the id if absent and removes it if present, for example {3} toggling 5 gives {3, 5},
     * then toggling 3 gives {5}.
     */
    fun toggleSelection(noteId: Long) = selectedIds.update { if (noteId in it) it - noteId else it + noteId }

    /** Unarchives the selected notes; returns how many. */
    suspend fun unarchiveSelected(): Int {
        // Takes one snapshot of the archived notes and keeps only selected ones, so a selected id
        // whose note is no longer archived is skipped.
        val notes = notes.first().filter { it.id in selectedIds.value }
        // Each note is toggled in turn, and since every one is archived, toggling unarchives it.
        notes.forEach { noteRepository.toggleNoteIsArchived(it) }
        // Removes only the handled ids, so anything selected during the suspended calls stays
        // selected.
        selectedIds.update { ids -> ids - notes.map { it.id }.toSet() }
        return notes.size
    }

    /** Deletes the selected notes; returns how many. */
    suspend fun deleteSelected(): Int {
        // A snapshot of every selected id, whether or not it is still in the notes flow; the
        // returned count is its size.
        val ids = selectedIds.value.toList()
        noteRepository.deleteNotes(ids)
        // Removes these ids rather than clearing the set, for the same reason as in
        // unarchiveSelected.
        selectedIds.update { it - ids.toSet() }
        return ids.size
    }
}
