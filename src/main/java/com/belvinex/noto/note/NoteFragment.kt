/*
 * An editor for one note. The title and the body each have a text watcher that records the text
 * before each edit in its undo history and saves both fields through the view model. Programmatic
 * changes are kept out of this by the isRestoring flag. The first state emission fills the fields,
 * cursor, focus, scroll and find term, while every emission refreshes the labels row, folder title
 * and dates. Find in note highlights matches in the body, and undo, redo and the history dialog
 * restore saved states into whichever field has focus.
 */
package com.belvinex.noto.note

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import com.belvinex.noto.R
import com.airbnb.epoxy.EpoxyController
import com.belvinex.noto.databinding.NoteFragmentBinding
import com.belvinex.noto.domain.model.NewNoteCursorPosition
import com.belvinex.noto.label.LabelItem_
import com.belvinex.noto.label.NewLabelItem
import com.belvinex.noto.util.CustomEditText
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.belvinex.noto.util.toResource
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date

/** The key under which undoRedoDialogFragment hands its choice back to the note screen. */
internal const val UndoRedoResultKey = "undo_redo"

/** Writes a note: title and body saved as typed, labels, dates, word count, find in note, undo and redo. */
@AndroidEntryPoint(Fragment::class)
class NoteFragment : Hilt_NoteFragment() {

    private val viewModel by viewModels<NoteViewModel>()

    /**
     * The fields are filled from the note only on the first emission for each view, so later
     * emissions never overwrite what is being typed.
     */
    private var isTextSet = false

    /**
     * True while restore sets text, so the watchers neither record history nor save.
     */
    private var isRestoring = false

    /**
     * Inclusive ranges of the term in the body. Spans and selections use last + 1 as their end.
     */
    private var matches = emptyList<IntRange>()

    /**
     * -1 means no match is selected, so Next goes to the first match.
     */
    private var matchIndex = -1

    /**
     * The last state, read by the labels controller.
     */
    private var state: NoteUiState? = null

    /** The note's labels row: every label of the folder, selected when it is on the note, then the new-label button. */
    private lateinit var controller: EpoxyController

    private fun createController() = object : EpoxyController() {
        override fun buildModels() {
            val state = state ?: return
            state.labels.forEach { label ->
                LabelItem_()
                    .id(label.id)
                    .label(label)
                    .isSelected(label.id in state.noteLabelIds)
                    .color(state.folder.color)
                    .onClickListener { _ -> viewModel.toggleLabel(label) }
                    .onLongClickListener { _ ->
                        navController?.navigate(NoteFragmentDirections.actionNoteFragmentToLabelDialogFragment(viewModel.folderId, label.id))
                        true
                    }
                    .addTo(this)
            }
            // The new-label button always comes last, even when there are no labels.
            NewLabelItem().apply {
                onClickListener = View.OnClickListener { openNewLabel() }
                id("new")
            }.addTo(this)
        }
    }

    /**
     * -1 when absent, which means no scroll position is restored.
     */
    private val scrollPosition get() = arguments?.getInt("scroll_position", -1) ?: -1

    private val isTitleVisible get() = arguments?.getBoolean("is_title_visible") ?: false

    private val isBodyVisible get() = arguments?.getBoolean("is_body_visible") ?: false

    private val searchTerm get() = arguments?.getString("search_term")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        return NoteFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new view has empty fields, so they must be filled again from the next state.
        isTextSet = false
        NoteFragmentBinding.bind(view).setup()
    }

    private fun NoteFragmentBinding.setup() {
        tvWordCount.setCharacterLists(TickerUtils.provideNumberList())
        controller = createController()
        rv.setController(controller)
        tb.setNavigationOnClickListener { goBack() }
        // Back also goes through goBack. The callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { goBack() }
        tb.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.find_in_note -> showFindInNote(llFindInNote.visibility != View.VISIBLE)
                R.id.add_reminder -> openReminder()
                // Reading mode and More need a saved note; for a new note with id 0 they do
                // nothing.
                R.id.reading_mode -> viewModel.note.value?.takeIf { it.id != 0L }?.let { note ->
                    navController?.navigate(
                        NoteFragmentDirections.actionNoteFragmentToNotePagerFragment(
                            viewModel.folderId, note.id, arguments?.getLongArray("selected_note_ids") ?: longArrayOf(), note.isArchived,
                        )
                    )
                }
                R.id.more -> viewModel.note.value?.takeIf { it.id != 0L }?.let { note ->
                    navController?.navigate(
                        NoteFragmentDirections.actionNoteFragmentToNoteDialogFragment(
                            viewModel.folderId, note.id, R.id.noteFragment,
                            arguments?.getLongArray("selected_note_ids") ?: longArrayOf(),
                        )
                    )
                }
            }
            // Every menu click is reported as handled.
            true
        }
        watch(etNoteTitle, viewModel.titleHistory)
        watch(etNoteBody, viewModel.bodyHistory)
        // Undo and redo act on the title when it has focus, otherwise on the body.
        ibUndo.setOnClickListener { step(isUndo = true, isTitle = etNoteTitle.hasFocus(), steps = 1) }
        ibRedo.setOnClickListener { step(isUndo = false, isTitle = etNoteTitle.hasFocus(), steps = 1) }
        ibUndoHistory.setOnClickListener { openHistory(isUndo = true) }
        ibRedoHistory.setOnClickListener { openHistory(isUndo = false) }
        llReminder.setOnClickListener { openReminder() }
        etFindInNote.addTextChangedListener(afterTextChanged = { highlightMatches() })
        ibNext.setOnClickListener { selectMatch(matchIndex + 1) }
        ibPrevious.setOnClickListener { selectMatch(matchIndex - 1) }
        // The undo/redo dialog writes its choice to this screen's entry. The value is cleared
        // before it is applied, so it runs only once.
        navController?.getBackStackEntry(R.id.noteFragment)?.savedStateHandle?.let { handle ->
            handle.getLiveData<Bundle?>(UndoRedoResultKey).observe(viewLifecycleOwner, LifecycleObserverAdapter { result ->
                if (result != null) {
                    handle[UndoRedoResultKey] = null
                    step(result.getBoolean("is_undo"), result.getBoolean("is_title"), result.getInt("steps"))
                }
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> show(state) }
            }
        }
    }

    private fun NoteFragmentBinding.show(state: NoteUiState) {
        val note = state.note
        this@NoteFragment.state = state
        // Labels are rebuilt on every emission, even when the text is left alone.
        controller.requestModelBuild()
        if (!isTextSet) {
            isTextSet = true
            // The cursor goes to the end of each field.
            restore(etNoteTitle, TextState(note.title, note.title.length, note.title.length))
            restore(etNoteBody, TextState(note.body, note.body.length, note.body.length))
            val isNew = arguments?.getLong("note_id", 0L) == 0L
            // Explicit arguments win. An existing note gets no focus, and a new note focuses the
            // field set by its folder. For example, a new note in a folder whose cursor position
            // is Title, with neither visible flag set, focuses the title.
            when {
                isTitleVisible -> etNoteTitle.requestFocus()
                isBodyVisible -> etNoteBody.requestFocus()
                !isNew -> {}
                state.folder.newNoteCursorPosition == NewNoteCursorPosition.Title -> etNoteTitle.requestFocus()
                else -> etNoteBody.requestFocus()
            }
            // Posted so the scroll happens after the restored text has been laid out.
            if (scrollPosition >= 0) nsv.post { nsv.scrollTo(0, scrollPosition) }
            searchTerm?.let { term ->
                showFindInNote(true)
                // Setting the term runs highlightMatches through the find field's text listener.
                etFindInNote.setText(term)
            }
            updateCounts()
        }
        tvFolderTitle.text = state.folder.title
        tvFolderTitle.setTextColor(ContextCompat.getColor(root.context, state.folder.color.toResource()))
        tvCreatedAt.text = getString(R.string.created, note.creationDate.format())
        tvAccessedAt.text = getString(R.string.accessed, note.accessDate.format())
        llReminder.visibility = if (note.reminderDate != null) View.VISIBLE else View.GONE
        tvReminder.text = note.reminderDate?.format()
    }

    /**
     * The date in the device's medium format, then the time in its 12- or 24-hour format.
     */
    private fun Long.format(): String {
        val date = Date(this)
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }

    private fun CustomEditText.state() = TextState(text.toString(), selectionStart, selectionEnd)

    private fun NoteFragmentBinding.watch(field: CustomEditText, history: UndoRedoHistory) {
        // The state before the current edit, kept separately for each field.
        var before: TextState? = null
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Captured in beforeTextChanged because the old text and selection are gone by
                // afterTextChanged.
                if (!isRestoring) before = TextState(s.toString(), field.selectionStart, field.selectionEnd)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isRestoring) return
                // The before-state is recorded only for edits that did not come from restore.
                before?.let(history::record)
                onTextEdited()
            }
        })
    }

    private fun NoteFragmentBinding.onTextEdited() {
        // Both fields are saved on every edit of either field.
        viewModel.updateNote(etNoteTitle.text.toString(), etNoteBody.text.toString())
        updateCounts()
        // Edits shift positions, so the matches are found again.
        if (llFindInNote.visibility == View.VISIBLE) highlightMatches()
    }

    private fun NoteFragmentBinding.restore(field: CustomEditText, state: TextState) {
        isRestoring = true
        field.setText(state.text)
        // The selection is clamped into the text. For example, a start of 12 in a 5-character text
        // becomes 5.
        field.setSelection(state.start.coerceIn(0, state.text.length), state.end.coerceIn(0, state.text.length))
        isRestoring = false
    }

    private fun NoteFragmentBinding.updateCounts() {
        root.showWordsCount(etNoteBody.text, tvWordCount, tvWordCountRtl)
        // Each button is enabled if either history has a step, not only the history of the focused
        // field.
        ibUndo.isEnabled = viewModel.titleHistory.undoList.isNotEmpty() || viewModel.bodyHistory.undoList.isNotEmpty()
        ibRedo.isEnabled = viewModel.titleHistory.redoList.isNotEmpty() || viewModel.bodyHistory.redoList.isNotEmpty()
    }

    /** Undoes or redoes [steps] states of the title or the body and stores the result. */
    private fun NoteFragmentBinding.step(isUndo: Boolean, isTitle: Boolean, steps: Int) {
        val field = if (isTitle) etNoteTitle else etNoteBody
        val history = if (isTitle) viewModel.titleHistory else viewModel.bodyHistory
        val current = field.state()
        // The current state and the step count go to the history. A null result means there is
        // nothing to apply.
        val state = (if (isUndo) history.undo(current, steps) else history.redo(current, steps)) ?: return
        restore(field, state)
        // The applied state is saved and the counts refreshed as for a typed edit, while restore
        // keeps it out of the history.
        onTextEdited()
    }

    private fun NoteFragmentBinding.openHistory(isUndo: Boolean) {
        val isTitle = etNoteTitle.hasFocus()
        val history = if (isTitle) viewModel.titleHistory else viewModel.bodyHistory
        val states = if (isUndo) history.undoList else history.redoList
        // With no states there is nothing to list, so no dialog opens.
        if (states.isEmpty()) return
        // The starts, ends and texts go as three parallel arrays, where index i of each describes
        // the same state.
        navController?.navigate(
            NoteFragmentDirections.actionNoteFragmentToUndoRedoDialogFragment(
                viewModel.folderId,
                viewModel.note.value?.id ?: 0L,
                isUndo,
                isTitle,
                etNoteTitle.text.toString(),
                etNoteBody.text.toString(),
                states.map { it.start }.toIntArray(),
                states.map { it.end }.toIntArray(),
                states.map { it.text }.toTypedArray(),
            )
        )
    }

    private fun openNewLabel() {
        navController?.navigate(NoteFragmentDirections.actionNoteFragmentToNewLabelDialogFragment(viewModel.folderId))
    }

    private fun openReminder() {
        // Reminders need a saved note.
        val note = viewModel.note.value?.takeIf { it.id != 0L } ?: return
        navController?.navigate(NoteFragmentDirections.actionNoteFragmentToNoteReminderDialogFragment(viewModel.folderId, note.id))
    }

    private fun NoteFragmentBinding.showFindInNote(isShown: Boolean) {
        llFindInNote.visibility = if (isShown) View.VISIBLE else View.GONE
        // Hiding clears the term, so highlightMatches below removes the highlights and the helper
        // text.
        if (isShown) etFindInNote.requestFocus() else etFindInNote.text = null
        highlightMatches()
    }

    /** Marks every match of the find term in the body and shows how many there are. */
    private fun NoteFragmentBinding.highlightMatches() {
        val body = etNoteBody.text ?: return
        // Every background span in the body is removed first, so old highlights do not pile up.
        body.getSpans(0, body.length, BackgroundColorSpan::class.java).forEach(body::removeSpan)
        val term = etFindInNote.text.toString()
        matches = body.toString().findMatches(term)
        // The matches are new, so none is selected yet.
        matchIndex = -1
        val color = ContextCompat.getColor(root.context, R.color.colorAccentYellow)
        matches.forEach { body.setSpan(BackgroundColorSpan(color), it.first, it.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // The helper text is shown only for a non-blank term.
        tilFindInNote.helperText = if (term.isBlank()) null else resources.getQuantityString(R.plurals.words_found_count, matches.size, matches.size)
    }

    /** Selects the match at [index], going round past either end. */
    private fun NoteFragmentBinding.selectMatch(index: Int) {
        if (matches.isEmpty()) return
        // floorMod wraps in both directions. For example, with 3 matches, index -1 becomes 2 and
        // index 3 becomes 0.
        matchIndex = Math.floorMod(index, matches.size)
        val match = matches[matchIndex]
        etNoteBody.requestFocus()
        etNoteBody.setSelection(match.first, match.last + 1)
    }

    private fun goBack() {
        val navController = navController ?: return
        // Coming from a folder or the pager, back returns there. Otherwise the note's folder
        // screen opens and the note screen is popped, so back from the folder does not return to
        // the note.
        val isFromFolder = navController.previousBackStackEntry?.destination?.id in listOf(R.id.folderFragment, R.id.notePagerFragment)
        if (!isFromFolder) {
            navController.navigate(
                NoteFragmentDirections.actionGlobalFolderFragment(viewModel.folderId),
                navOptions { popUpTo(R.id.noteFragment) { inclusive = true } },
            )
        } else {
            navController.navigateUp()
        }
    }
}
