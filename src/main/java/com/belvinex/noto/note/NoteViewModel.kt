package com.belvinex.noto.note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

/** What the note screen shows besides the edited text. */
data class NoteUiState(
    val folder: Folder,
    val note: Note,
    val labels: List<Label>,
    val noteLabelIds: Set<Long>,
)

@HiltViewModel
class NoteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    val folderId: Long = savedStateHandle["folder_id"] ?: 0L

    private val mutex = Mutex()

    private var isCreatedHere = false

    private val _note = MutableStateFlow<Note?>(null)

    /** The note as last stored (id 0 while a new note has no text); null until it is loaded. */
    val note: StateFlow<Note?> = _note

    private val noteLabelIds = MutableStateFlow<Set<Long>>(emptySet())

    val titleHistory = UndoRedoHistory()

    val bodyHistory = UndoRedoHistory()

    val state: Flow<NoteUiState> = combine(
        folderRepository.getFolderById(folderId).filterNotNull(),
        _note.filterNotNull(),
        labelRepository.getLabelsByFolderId(folderId),
        noteLabelIds,
    ) { folder, note, labels, ids -> NoteUiState(folder, note, labels, ids) }

    init {
        val noteId: Long = savedStateHandle["note_id"] ?: 0L
        val body: String? = savedStateHandle["body"]
        val labelsIds: LongArray? = savedStateHandle["labels_ids"]
        viewModelScope.launch {
            mutex.withLock {
                val stored = if (noteId != 0L) noteRepository.findNoteById(noteId) else null
                if (stored != null) {
                    val opened = stored.copy(accessDate = System.currentTimeMillis())
                    noteRepository.updateNote(opened)
                    noteLabelIds.value = labelRepository.getLabelsByNoteId(opened.id).first().map { it.id }.toSet()
                    _note.value = opened
                } else {
                    noteLabelIds.value = labelsIds?.toSet().orEmpty()
                    _note.value = Note(folderId = folderId, body = body.orEmpty())
                }
            }
            if (!body.isNullOrBlank() && _note.value?.id == 0L) updateNote("", body)
        }
        followReminder()
    }

    /** The reminder is set by its dialog and cleared when delivered: the note takes the stored one. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun followReminder() = viewModelScope.launch {
        _note.mapNotNull { it?.id?.takeIf { id -> id != 0L } }.distinctUntilChanged()
            .flatMapLatest { noteRepository.getNoteById(it) }
            .filterNotNull()
            .collect { stored ->
                mutex.withLock {
                    val note = _note.value
                    if (note?.id == stored.id) _note.value = note.copy(reminderDate = stored.reminderDate)
                }
            }
    }

    /**
     * Stores the typed [title] and [body]. A new note is created once it has text; a note created
     * here that is emptied again is deleted, so an empty new note is not kept. Writes run in order
     * and are finished even when the screen is left meanwhile.
     */
    fun updateNote(title: String, body: String) = viewModelScope.launch(NonCancellable) {
        mutex.withLock {
            val note = _note.value ?: return@withLock
            if (note.title == title && note.body == body && note.id != 0L) return@withLock
            val isEmpty = title.isBlank() && body.isBlank()
            val edited = note.copy(title = title, body = body)
            _note.value = when {
                note.id == 0L && isEmpty -> edited
                note.id == 0L -> {
                    val id = noteRepository.createNote(edited)
                    isCreatedHere = true
                    labelRepository.updateNoteLabels(id, noteLabelIds.value.toList())
                    noteRepository.findNoteById(id) ?: edited.copy(id = id)
                }
                isEmpty && isCreatedHere -> {
                    noteRepository.deleteNote(note)
                    edited.copy(id = 0)
                }
                // The stored note: the note dialog may have pinned it or set its reminder meanwhile.
                else -> (noteRepository.findNoteById(note.id) ?: note).copy(title = title, body = body).also { noteRepository.updateNote(it) }
            }
        }
    }

    /** Puts [label] on the note or takes it off; a new note without text keeps the choice until it is created. */
    fun toggleLabel(label: Label) = viewModelScope.launch(NonCancellable) {
        mutex.withLock {
            val noteId = _note.value?.id ?: return@withLock
            val isAttached = label.id in noteLabelIds.value
            noteLabelIds.value = if (isAttached) noteLabelIds.value - label.id else noteLabelIds.value + label.id
            if (noteId == 0L) return@withLock
            if (isAttached) labelRepository.detachLabel(noteId, label.id) else labelRepository.attachLabel(noteId, label.id)
        }
    }
}
