/*
 * Supplies the selection sheet's state and the bulk note actions. state joins the folder, all its
 * notes with labels, its labels and two settings, then picks the selected notes by id in selection
 * order, dropping ids that have no note. Most actions hand the list to a single repository call;
 * copy and label toggling call the repository once per note instead.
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
import com.belvinex.noto.domain.model.NoteWithLabels
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/** What the selection dialog shows: the folder, the selected notes in their order, the folder's labels, the font and whether the previews scroll by themselves. */
data class NoteSelectionUiState(val folder: Folder, val notes: List<NoteWithLabels>, val labels: List<Label>, val font: Font, val isPreviewAutoScroll: Boolean)

/** The actions on the selected notes of a folder (folder_id and selected_note_ids arguments). */
@HiltViewModel
class NoteSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    private val labelRepository: LabelRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Both arguments fall back to 0 and an empty array when absent.
     */
    val folderId: Long = savedStateHandle["folder_id"] ?: 0L

    val selectedNoteIds = savedStateHandle.get<LongArray>("selected_note_ids") ?: longArrayOf()

    /**
     * As with the pager, nothing is emitted until the folder exists, because of filterNotNull.
     */
    val state = combine(
        folderRepository.getFolderById(folderId).filterNotNull(),
        noteRepository.getNotesWithLabelsByFolderId(folderId),
        labelRepository.getLabelsByFolderId(folderId),
        settingsRepository.font,
        settingsRepository.isPreviewAutoScroll,
    ) { folder, notes, labels, font, isPreviewAutoScroll ->
        val byId = notes.associateBy { it.note.id }
        // Follows selectedNoteIds' order: ids [5, 2] with notes 2, 5 and 7 in the folder give
        // [note 5, note 2], and an id with no note is left out.
        NoteSelectionUiState(folder, selectedNoteIds.toList().mapNotNull { byId[it] }, labels, font, isPreviewAutoScroll)
    }

    /** Puts [label] on all [notes], or takes it off when all have it. */
    suspend fun toggleLabel(notes: List<NoteWithLabels>, label: Label) {
        // The same rule the sheet uses to show a label as selected; an empty list counts as all
        // having it, and the loop then does nothing.
        val isOnAll = notes.all { note -> note.labels.any { it.id == label.id } }
        // One repository call per note, run in turn; if one throws, the notes before it keep the
        // change.
        notes.forEach { if (isOnAll) labelRepository.detachLabel(it.note.id, label.id) else labelRepository.attachLabel(it.note.id, label.id) }
    }

    suspend fun togglePinned(notes: List<Note>) = noteRepository.togglePinned(notes)

    suspend fun archive(notes: List<Note>) = noteRepository.archiveNotes(notes)

    /**
     * Copies one note at a time into folderId, which duplicate passes as the current folder.
     */
    suspend fun copy(notes: List<Note>, folderId: Long) = notes.forEach { noteRepository.copyNote(it, folderId) }

    /**
     * Move and delete pass only the note ids to the repository.
     */
    suspend fun move(notes: List<Note>, folderId: Long) = noteRepository.moveNotes(notes.map { it.id }, folderId)

    suspend fun merge(notes: List<Note>) = noteRepository.mergeNotes(notes)

    suspend fun delete(notes: List<Note>) = noteRepository.deleteNotes(notes.map { it.id })
}
