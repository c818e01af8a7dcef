/*
 * Bottom sheet of actions on the notes chosen in a folder. It draws the selected notes and the
 * folder's labels from NoteSelectionViewModel.state, and nearly every action goes through act,
 * which reads the selected notes once, runs the view model call, shows a toast, clears the folder
 * screen's selection and closes the sheet. Delete, copy and move first open another dialog and
 * resume when that dialog writes a result under ConfirmationKey or one of the folder id keys into
 * this destination's saved state handle. Label taps and reading mode bypass act, so toggling
 * labels leaves the sheet open.
 */
package com.belvinex.noto.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NoteSelectionDialogFragmentBinding
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.folder.NoteItemModel
import com.belvinex.noto.folder.NoteItem_
import com.belvinex.noto.folder.SelectionKey
import com.belvinex.noto.label.LabelItem_
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Passed as the key of the folder selection dialog, which writes the chosen folder id back under
 * it.
 */
private const val CopyFolderIdKey = "copy_folder_id"

private const val MoveFolderIdKey = "move_folder_id"

/** The actions on the selected notes of a folder; each ends selection mode. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NoteSelectionDialogFragment : Hilt_NoteSelectionDialogFragment() {

    private val viewModel by viewModels<NoteSelectionViewModel>()

    /**
     * Counted from the selection argument rather than from state, so an id whose note is gone
     * still counts: three ids with one deleted note give 3 here while only 2 notes are shown.
     */
    private val count get() = viewModel.selectedNoteIds.size

    /**
     * The count picks the plural form and also fills in its number.
     */
    private fun quantity(plural: Int) = resources.getQuantityString(plural, count, count)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NoteSelectionDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = NoteSelectionDialogFragmentBinding.bind(view)
        binding.tb.tvDialogTitle.text = quantity(R.plurals.notes_selected_count)
        binding.tvShareNotes.text = resources.getQuantityString(R.plurals.share_note, count)
        binding.tvDeleteNotes.text = resources.getQuantityString(R.plurals.delete_note, count)
        binding.setup()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> binding.show(state) }
            }
        }
        // Without a navController no result observers are set up.
        val handle = navController?.getBackStackEntry(R.id.noteSelectionDialogFragment)?.savedStateHandle ?: return
        // Each result is removed after it is read so that it is not handled a second time when the
        // view is rebuilt.
        handle.getLiveData<Boolean>(ConfirmationKey).observe(viewLifecycleOwner) { isConfirmed ->
            handle.remove<Boolean>(ConfirmationKey)
            if (isConfirmed) act(quantity(R.plurals.note_is_deleted)) { viewModel.delete(it) }
        }
        handle.getLiveData<Long>(CopyFolderIdKey).observe(viewLifecycleOwner) { folderId ->
            handle.remove<Long>(CopyFolderIdKey)
            // Copy and move run under a progress dialog, which act opens and its final pop closes.
            act(quantity(R.plurals.note_is_copied), R.string.copying_notes) { viewModel.copy(it, folderId) }
        }
        handle.getLiveData<Long>(MoveFolderIdKey).observe(viewLifecycleOwner) { folderId ->
            handle.remove<Long>(MoveFolderIdKey)
            act(quantity(R.plurals.note_is_moved), R.string.moving_notes) { viewModel.move(it, folderId) }
        }
    }

    private fun NoteSelectionDialogFragmentBinding.show(state: NoteSelectionUiState) {
        // all is true on an empty list, so no shown notes means the button reads unpin.
        val isAllPinned = state.notes.all { it.note.isPinned }
        tvPinNotes.setText(if (isAllPinned) R.string.unpin else R.string.pin)
        // The listener is replaced on each state so that it acts on the latest pinned state.
        tvPinNotes.setOnClickListener {
            act(quantity(if (isAllPinned) R.plurals.note_is_unpinned else R.plurals.note_is_pinned)) { viewModel.togglePinned(it) }
        }
        // One preview per selected note, keyed by note id and sized to two thirds of the list's
        // width.
        rv.withModels {
            state.notes.forEach { note ->
                NoteItem_()
                    .id(note.note.id)
                    .model(NoteItemModel(note.note, note.labels))
                    .font(state.font)
                    .color(state.folder.color)
                    .previewSize(state.folder.notePreviewSize)
                    .isPreview(true)
                    .parentWidth(rv.width * 2 / 3)
                    .addTo(this)
            }
        }
        rv.isAutoScroll = state.isPreviewAutoScroll
        // A label shows as selected only when every selected note carries it, the same test
        // toggleLabel uses; the tap runs in the fragment's scope and the new state redraws the
        // chips.
        rvLabels.withModels {
            state.labels.forEach { label ->
                LabelItem_()
                    .id(label.id)
                    .label(label)
                    .color(state.folder.color)
                    .isSelected(state.notes.all { note -> note.labels.any { it.id == label.id } })
                    .onClickListener { _ -> lifecycleScope.launch { viewModel.toggleLabel(state.notes, label) } }
                    .addTo(this)
            }
        }
    }

    private fun NoteSelectionDialogFragmentBinding.setup() {
        tvArchiveNotes.setOnClickListener { act(quantity(R.plurals.note_is_archived)) { viewModel.archive(it) } }
        // Duplicating copies the notes into their own folder.
        tvDuplicateNotes.setOnClickListener { act(quantity(R.plurals.note_is_duplicated)) { viewModel.copy(it, viewModel.folderId) } }
        // Copy and move hide the current folder from the choice through filteredFolderIds.
        tvCopyNotes.setOnClickListener { selectFolder(R.string.copy_to, CopyFolderIdKey) }
        tvMoveNotes.setOnClickListener { selectFolder(R.string.move_to, MoveFolderIdKey) }
        tvMergeNotes.setOnClickListener { act(getString(R.string.notes_are_merged)) { viewModel.merge(it) } }
        // A null message skips the toast.
        tvShareNotes.setOnClickListener { act(null) { shareText(it.text) } }
        tvCopyToClipboard.setOnClickListener { act(quantity(R.plurals.note_copied_to_clipboard)) { copyText(it.text) } }
        tvReadingMode.setOnClickListener {
            // Reading mode starts on the first selected id and passes all of them, so the pager
            // pages only through the selection.
            navController?.navigate(
                NoteSelectionDialogFragmentDirections.actionNoteSelectionDialogFragmentToNotePagerFragment(
                    viewModel.folderId, viewModel.selectedNoteIds.first(), viewModel.selectedNoteIds))
        }
        // Deleting waits for the confirmation dialog, whose answer is handled by the
        // ConfirmationKey observer.
        tvDeleteNotes.setOnClickListener {
            navController?.navigate(
                NoteSelectionDialogFragmentDirections.actionNoteSelectionDialogFragmentToConfirmationDialogFragment(
                    confirmation = resources.getQuantityString(R.plurals.delete_note_confirmation, count),
                    description = resources.getQuantityString(R.plurals.delete_note_description, count),
                    btnText = resources.getQuantityString(R.plurals.delete_note, count),
                )
            )
        }
    }

    private fun selectFolder(@StringRes title: Int, key: String) {
        navController?.navigate(
            NoteSelectionDialogFragmentDirections.actionNoteSelectionDialogFragmentToSelectFolderDialogFragment(
                filteredFolderIds = longArrayOf(viewModel.folderId),
                title = getString(title),
                key = key,
            )
        )
    }

    /**
     * Runs [action] on the selected notes (under a progress dialog titled [progress] when given),
     * shows [message], and closes the dialog and selection mode.
     */
    private fun act(message: String?, @StringRes progress: Int? = null, action: suspend (List<Note>) -> Unit) = lifecycleScope.launch {
        // Runs in the fragment's scope, not the view's, and stops at once when there is no
        // navController.
        val navController = navController ?: return@launch
        // first() takes one snapshot of the selected notes, suspending until the combined state
        // has emitted once.
        val notes = viewModel.state.first().notes.map { it.note }
        if (progress != null) {
            // The progress dialog is opened above the sheet, so the inclusive pop below closes it
            // together with the sheet.
            navController.navigate(NoteSelectionDialogFragmentDirections.actionNoteSelectionDialogFragmentToProgressIndicatorDialogFragment(getString(progress)))
        }
        action(notes)
        if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        // Writing an empty selection to the folder screen's entry ends its selection mode.
        navController.getBackStackEntry(R.id.folderFragment).savedStateHandle[SelectionKey] = longArrayOf()
        // Pops the sheet and every destination above it.
        navController.popBackStack(R.id.noteSelectionDialogFragment, true)
    }
}
