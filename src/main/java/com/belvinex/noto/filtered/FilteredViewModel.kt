/*
 * Builds the filtered screen's state for one entry by combining four flows: that entry's notes, a
 * map of every folder by id, the search term and three display settings. Any change to one of them
 * produces a new FilteredUiState. A note is kept when the term is blank, or when its title or body
 * contains the term ignoring case. Kept notes are then grouped under their folder. search feeds
 * the term flow, and the two scroll methods read and write a per-entry position stored in
 * settings.
 */
package com.belvinex.noto.filtered

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.Note
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/** What the filtered screen shows: the entry's notes matching the search, under their folders. */
data class FilteredUiState(
    val groups: List<Pair<Folder, List<Note>>>,
    val notesCount: Int,
    val searchTerm: String,
    val font: Font,
    val isShowNotesCount: Boolean,
    val isContinuousSearch: Boolean,
)

/** The notes of every folder that one filtered entry (model argument) takes, with its search. */
@HiltViewModel
class FilteredViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    noteRepository: NoteRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Falls back to All when the "model" argument is absent, so a missing argument shows every
     * note rather than failing.
     */
    val model: FilteredItemModel = savedStateHandle.get<FilteredItemModel>("model") ?: FilteredItemModel.All

    /**
     * Starts empty, which matches every note; a term of only spaces also counts as blank and
     * matches every note.
     */
    private val searchTerm = MutableStateFlow("")

    /**
     * Merges regular and archived folders so notes in archived folders still find their folder. A
     * note whose folderId is in neither list is dropped from groups. On a duplicate id, associate
     * keeps the later entry, which is the archived one.
     */
    private val folders = combine(folderRepository.getFolders(), folderRepository.getArchivedFolders()) { folders, archived ->
        (folders + archived).associate { it.folder.id to it.folder }
    }

    private val settings = combine(
        settingsRepository.font, settingsRepository.isShowNotesCount, settingsRepository.isContinuousSearch, ::Triple,
    )

    /** Folders follow their first note in the entry's order; each keeps its notes in that order. */
    val state: Flow<FilteredUiState> = combine(
        noteRepository.getFilteredNotes(model), folders, searchTerm, settings,
    ) { notes, folders, searchTerm, (font, isShowNotesCount, isContinuousSearch) ->
        val groups = notes
            .filter { searchTerm.isBlank() || it.title.contains(searchTerm, true) || it.body.contains(searchTerm, true) }
            .groupBy { it.folderId }
            .mapNotNull { (folderId, notes) -> folders[folderId]?.let { it to notes } }
        // notesCount is taken before the search filter and before notes without a known folder are
        // dropped. For example, 10 notes of which 3 match "milk" give groups holding 3 notes and a
        // count of 10.
        FilteredUiState(groups, notes.size, searchTerm, font, isShowNotesCount, isContinuousSearch)
    }

    fun search(term: String) = searchTerm.update { term }

    /**
     * Reads only the current stored value, then stops collecting.
     */
    suspend fun getScrollPosition(): Int = settingsRepository.getFilteredScrollingPosition(model).first()

    /** Kept even when the screen closes first. */
    fun updateScrollPosition(position: Int) = viewModelScope.launch(NonCancellable) {
        // viewModelScope is cancelled when the view model is cleared; the NonCancellable context
        // lets this write finish anyway.
        settingsRepository.updateFilteredScrollingPosition(model, position)
    }
}
