/*
 * Exposes the note, its folder, its labels and the font as one state, and passes each action
 * through to NoteRepository. The ids come from the folder_id and note_id arguments.
 */
package com.belvinex.noto.note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/** What the note dialog shows: the note's folder, the note, its labels and the notes' font. */
data class NoteDialogUiState(val folder: Folder, val note: Note, val labels: List<Label>, val font: Font)

/** The actions on one note (folder_id and note_id arguments). */
@HiltViewModel
class NoteDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    labelRepository: LabelRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * 0 when the argument is missing.
     */
    private val noteId: Long = savedStateHandle["note_id"] ?: 0L

    /**
     * filterNotNull holds back the state until both the folder and the note exist. If either later
     * becomes null, no new state is emitted.
     */
    val state = combine(
        folderRepository.getFolderById(savedStateHandle["folder_id"] ?: 0L).filterNotNull(),
        noteRepository.getNoteById(noteId).filterNotNull(),
        labelRepository.getLabelsByNoteId(noteId),
        settingsRepository.font,
        ::NoteDialogUiState,
    )

    suspend fun togglePinned(note: Note) = noteRepository.toggleNoteIsPinned(note)

    suspend fun toggleArchived(note: Note) = noteRepository.toggleNoteIsArchived(note)

    suspend fun copy(note: Note, folderId: Long) = noteRepository.copyNote(note, folderId)

    /**
     * Moves the note through the list call, with a single id.
     */
    suspend fun move(note: Note, folderId: Long) = noteRepository.moveNotes(listOf(note.id), folderId)

    suspend fun delete(note: Note) = noteRepository.deleteNote(note)
}
