/*
 * Builds the state of one folder's note screen from stored data and screen choices, and passes
 * note actions on to the note repository. Four mutable state flows hold the chosen label ids, the
 * search term, the collapsed group keys and the selected note ids, and the toggle and select
 * methods only update these. They are combined with the folder, its notes with labels, its labels
 * and the font setting into one FolderUiState, so a change in any source rebuilds the groups and
 * the selection. The suspend actions run in the caller's coroutine, while position updates launch
 * in the view model's scope.
 */
package com.belvinex.noto.folder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.label.LabelItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/** What the folder screen shows. */
data class FolderUiState(
    val folder: Folder,
    val labels: List<LabelItemModel>,
    val groups: List<NoteGroup>,
    val notesCount: Int,
    val font: Font,
    val searchTerm: String,
    val collapsedGroups: Set<NoteGroupKey>,
    val selectedNoteIds: List<Long>,
) {
    /** The shown notes in their order. */
    val notes get() = groups.flatMap { it.notes }

    /** The shown notes that are selected, in their order. */
    val selectedNotes get() = notes.map { it.note }.filter { it.id in selectedNoteIds }
}

/** The notes of one folder (folder_id argument) with the label filter and search of its screen. */
@HiltViewModel
class FolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    labelRepository: LabelRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * A missing argument gives -1; state emits only once the folder flow gives a non-null folder,
     * since that flow is filtered with filterNotNull.
     */
    val folderId: Long = savedStateHandle.get<Long>("folder_id") ?: -1L

    private val selectedLabelIds = MutableStateFlow(emptySet<Long>())

    private val searchTerm = MutableStateFlow("")

    private val collapsedGroups = MutableStateFlow(emptySet<NoteGroupKey>())

    /**
     * Ids stay here even for notes that are not shown, and state reports only the shown ones, so a
     * note hidden by search or filter leaves the selection and is selected again if it reappears.
     */
    private val selectedNoteIds = MutableStateFlow(emptySet<Long>())

    /**
     * An id in selectedLabelIds whose label is no longer in the folder stays in the set but marks
     * nothing.
     */
    private val labels = combine(labelRepository.getLabelsByFolderId(folderId), selectedLabelIds) { labels, ids ->
        labels.map { LabelItemModel(it, it.id in ids) }
    }

    /**
     * Packing three flows into a Triple keeps the combine below at five flows, the most its typed
     * overloads take; the lambda destructures it.
     */
    private val filter = combine(searchTerm, collapsedGroups, settingsRepository.font, ::Triple)

    val state: Flow<FolderUiState> = combine(
        folderRepository.getFolderById(folderId).filterNotNull(),
        noteRepository.getNotesWithLabelsByFolderId(folderId),
        labels,
        filter,
        selectedNoteIds,
    ) { folder, notes, labels, (searchTerm, collapsedGroups, font), selectedNoteIds ->
        val selectedIds = labels.filter { it.isSelected }.map { it.label.id }.toSet()
        // Filter ids are rebuilt from the label models, not read from selectedLabelIds, so only
        // labels still in the folder filter the notes.
        val groups = notes.toNoteGroups(folder, labels.map { it.label }, selectedIds, searchTerm)
        // Selection mode holds while a shown note is selected.
        val selectedShown = groups.flatMap { it.notes }.map { it.note.id }.filter { it in selectedNoteIds }
        // notesCount counts every note the repository gave, not only those that end up in groups.
        FolderUiState(folder, labels, groups, notes.size, font, searchTerm, collapsedGroups, selectedShown)
    }

    fun toggleLabel(labelId: Long) = selectedLabelIds.update { if (labelId in it) it - labelId else it + labelId }

    fun clearLabels() = selectedLabelIds.update { emptySet() }

    fun search(term: String) = searchTerm.update { term }

    /**
     * Toggles one id, so a second call with the same id undoes the first.
     */
    fun toggleSelection(noteId: Long) = selectedNoteIds.update { if (noteId in it) it - noteId else it + noteId }

    /** Selects [noteIds] alone; none leaves selection mode. */
    fun select(noteIds: Collection<Long>) = selectedNoteIds.update { noteIds.toSet() }

    /**
     * These suspend actions run in the caller's coroutine and return whatever the repository
     * returns.
     */
    suspend fun togglePinned(notes: List<Note>) = noteRepository.togglePinned(notes)

    suspend fun archive(notes: List<Note>) = noteRepository.archiveNotes(notes)

    suspend fun merge(notes: List<Note>) = noteRepository.mergeNotes(notes)

    /**
     * The repository deletes by id, so only the ids are passed.
     */
    suspend fun delete(notes: List<Note>) = noteRepository.deleteNotes(notes.map { it.id })

    fun toggleGroup(key: NoteGroupKey) = collapsedGroups.update { if (key in it) it - key else it + key }

    /** Stores the order of a manual drag: each note's position becomes its index in [notes]. */
    fun updateNotesPositions(notes: List<Note>) = viewModelScope.launch {
        // This runs in viewModelScope, so it is not tied to the caller's coroutine and stops only
        // when the view model is cleared.
        noteRepository.updateNotesPositions(notes)
    }
}
