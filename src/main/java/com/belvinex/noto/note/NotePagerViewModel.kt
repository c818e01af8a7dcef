/*
 * Builds NotePagerUiState for the pager from the navigation arguments in the saved state handle
 * and from repository flows. The note list comes straight from the archived notes flow or, for a
 * normal folder, from flattening the folder's note groups, and selected_note_ids then narrows it.
 * state joins the folder, the list and four settings, so it emits again whenever any of them
 * changes. unarchive and delete pass a single note on to the repository.
 */
package com.belvinex.noto.note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.ScreenBrightnessLevel
import com.belvinex.noto.folder.toNoteGroups
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

data class NotePagerUiState(
    val folder: Folder, val notes: List<Note>, val isFullScreen: Boolean, val isScreenOn: Boolean,
    val brightness: ScreenBrightnessLevel, val isDoNotDisturb: Boolean,
)

/**
 * The notes of the pager: the folder's notes in its list's order, or its
 * archived notes for is_archive, kept to the selected ones when selected_note_ids is not empty.
 */
@HiltViewModel
class NotePagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    labelRepository: LabelRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Each argument falls back to 0, an empty array or false when absent.
     */
    val folderId: Long = savedStateHandle["folder_id"] ?: 0L

    val noteId: Long = savedStateHandle["note_id"] ?: 0L

    val selectedNoteIds: LongArray = savedStateHandle["selected_note_ids"] ?: longArrayOf()

    val isArchive: Boolean = savedStateHandle["is_archive"] ?: false

    /**
     * filterNotNull holds back every state until the folder exists, because combine waits for each
     * flow's first value.
     */
    private val folder = folderRepository.getFolderById(folderId).filterNotNull()

    private val notes: Flow<List<Note>> = if (isArchive) {
        noteRepository.getArchivedNotesByFolderId(folderId)
    } else {
        // Group notes are flattened in group order and their labels dropped, leaving a plain list
        // of notes.
        combine(folder, noteRepository.getNotesWithLabelsByFolderId(folderId), labelRepository.getLabelsByFolderId(folderId)) { folder, notes, labels ->
            notes.toNoteGroups(folder, labels, emptySet(), "").flatMap { group -> group.notes.map { it.note } }
        }
    }

    /**
     * The two last settings are paired first so that the outer combine takes five flows, the most
     * its typed overloads accept.
     */
    val state: Flow<NotePagerUiState> = combine(
        folder,
        notes,
        settingsRepository.isFullScreen,
        settingsRepository.isScreenOn,
        combine(settingsRepository.screenBrightnessLevel, settingsRepository.isDoNotDisturb, ::Pair),
    ) { folder, notes, isFullScreen, isScreenOn, (brightness, isDoNotDisturb) ->
        val shown = if (selectedNoteIds.isEmpty()) notes else notes.filter { it.id in selectedNoteIds }
        // filter keeps the list's order, not the selection's: notes [3, 1, 2] with selected ids
        // [2, 3] give [3, 2].
        NotePagerUiState(folder, shown, isFullScreen, isScreenOn, brightness, isDoNotDisturb)
    }

    /**
     * Toggles the archived flag; the pager offers this only for archived notes, so here it
     * unarchives.
     */
    suspend fun unarchive(note: Note) = noteRepository.toggleNoteIsArchived(note)

    suspend fun delete(note: Note) = noteRepository.deleteNote(note)
}
