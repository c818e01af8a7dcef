/*
 * A bottom sheet of actions on one note, with a preview of the note drawn at its top. The preview
 * and the labels of the pin, archive and open-in rows follow each NoteDialogViewModel emission.
 * Actions that change the note go through act, which runs the view model call on the latest note,
 * shows a toast, then either dismisses or leaves the note screen. Delete, copy and move need a
 * second dialog, whose result arrives in this entry's SavedStateHandle and is removed once read.
 */
package com.belvinex.noto.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NoteDialogFragmentBinding
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.OpenNotesIn
import com.belvinex.noto.folder.NoteItem
import com.belvinex.noto.folder.NoteItemModel
import com.belvinex.noto.folder.NoteItem_
import com.belvinex.noto.folder.SelectionKey
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Quantity used for the plural strings, since this dialog acts on one note.
 */
private const val DefaultQuantity = 1

/**
 * Separate keys let the folder picker's result tell a copy from a move.
 */
private const val CopyFolderIdKey = "copy_folder_id"

private const val MoveFolderIdKey = "move_folder_id"

/**
 * The actions on a note: archive, pin, remind me, duplicate, copy to, move to, copy to clipboard,
 * share, open in the other mode, delete. `destination` is the screen that opened it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NoteDialogFragment : Hilt_NoteDialogFragment() {

    private val viewModel by viewModels<NoteDialogViewModel>()

    /**
     * The screen that opened the dialog. It decides the open-in mode and whether act leaves the
     * note screen.
     */
    private val destination get() = requireArguments().getInt("destination")

    /**
     * Empty when the argument is absent. Passed on to selection and to the note screens this
     * dialog opens.
     */
    private val selectedNoteIds get() = requireArguments().getLongArray("selected_note_ids") ?: longArrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NoteDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = NoteDialogFragmentBinding.bind(view)
        binding.tb.tvDialogTitle.setText(R.string.note_options)
        binding.tvShareNote.text = resources.getQuantityString(R.plurals.share_note, DefaultQuantity)
        binding.tvDeleteNote.text = resources.getQuantityString(R.plurals.delete_note, DefaultQuantity)
        val args = requireArguments()
        // Both extra rows are inserted at index 3 of ll, so when both are added, Select ends up
        // above Select all.
        if (args.getBoolean("is_select_all_enabled")) binding.addRow(R.string.select_all, R.drawable.ic_round_check_all_24) { select(selectedNoteIds) }
        if (args.getBoolean("is_selection_enabled")) {
            // Select marks only this note, taken from the note_id argument.
            binding.addRow(R.string.select, R.drawable.ic_round_check_circle_24) { select(longArrayOf(args.getLong("note_id"))) }
        }
        // An Epoxy holder bound by hand to the embedded note view, so the preview reuses
        // NoteItem's binding.
        val holder = NoteItem.Holder().apply { bindView(binding.vNote.root) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission rebinds the preview and resets the row labels and listeners.
                viewModel.state.collect { state ->
                    NoteItem_().model(NoteItemModel(state.note, state.labels)).font(state.font).color(state.folder.color)
                        .previewSize(state.folder.notePreviewSize).isShowCreationDate(state.folder.isShowNoteCreationDate)
                        .isShowAccessDate(true).isPreview(true).bind(holder)
                    binding.setup(state)
                }
            }
        }
        // Results from the confirmation dialog and the folder picker arrive on this dialog's own
        // back stack entry. Without a nav controller, none of them are observed.
        val handle = navController?.getBackStackEntry(R.id.noteDialogFragment)?.savedStateHandle ?: return
        // Each result is removed as soon as it is read, because LiveData would deliver the stored
        // value again to the observer set up for a new view.
        handle.getLiveData<Boolean>(ConfirmationKey).observe(viewLifecycleOwner) { isConfirmed ->
            handle.remove<Boolean>(ConfirmationKey)
            // Only a confirmed delete runs, and it counts as taking the note away.
            if (isConfirmed) act(R.plurals.note_is_deleted, isNoteGone = true) { viewModel.delete(it) }
        }
        handle.getLiveData<Long>(CopyFolderIdKey).observe(viewLifecycleOwner) { folderId ->
            handle.remove<Long>(CopyFolderIdKey)
            // A copy leaves the note in place, so the dialog just closes.
            act(R.plurals.note_is_copied) { viewModel.copy(it, folderId) }
        }
        handle.getLiveData<Long>(MoveFolderIdKey).observe(viewLifecycleOwner) { folderId ->
            handle.remove<Long>(MoveFolderIdKey)
            // Moving takes the note out of its folder, so it counts as gone.
            act(R.plurals.note_is_moved, isNoteGone = true) { viewModel.move(it, folderId) }
        }
    }

    private fun NoteDialogFragmentBinding.setup(state: NoteDialogUiState) {
        val note = state.note
        tvPinNote.setText(if (note.isPinned) R.string.unpin else R.string.pin)
        tvPinNote.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (note.isPinned) R.drawable.ic_round_pin_off_24 else R.drawable.ic_round_pin_24, 0, 0, 0)
        tvArchiveNote.setText(if (note.isArchived) R.string.unarchive else R.string.archive)
        tvArchiveNote.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (note.isArchived) R.drawable.ic_round_unarchive_24 else R.drawable.ic_round_archive_24, 0, 0, 0)
        // The other of the two modes: the note screen is the editor, the pager is reading mode, a list opens notes as its folder says.
        val isEditor = when (destination) {
            R.id.noteFragment -> false
            R.id.notePagerFragment -> true
            else -> state.folder.openNotesIn == OpenNotesIn.ReadingMode
        }
        tvOpenIn.setText(if (isEditor) R.string.editor else R.string.reading_mode)
        tvOpenIn.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isEditor) R.drawable.ic_round_editor_24 else R.drawable.ic_round_reading_mode_24, 0, 0, 0)

        tvArchiveNote.setOnClickListener {
            // Archiving takes the note away; unarchiving does not.
            act(if (note.isArchived) R.plurals.note_is_unarchived else R.plurals.note_is_archived, isNoteGone = !note.isArchived) {
                viewModel.toggleArchived(it)
            }
        }
        tvPinNote.setOnClickListener {
            act(if (note.isPinned) R.plurals.note_is_unpinned else R.plurals.note_is_pinned) { viewModel.togglePinned(it) }
        }
        tvRemindMe.setOnClickListener {
            navController?.navigate(NoteDialogFragmentDirections.actionNoteDialogFragmentToNoteReminderDialogFragment(note.folderId, note.id))
        }
        // Duplicate is a copy into the note's own folder.
        tvDuplicateNote.setOnClickListener { act(R.plurals.note_is_duplicated) { viewModel.copy(it, it.folderId) } }
        tvCopyNote.setOnClickListener { selectFolder(note, R.string.copy_to, CopyFolderIdKey) }
        tvMoveNote.setOnClickListener { selectFolder(note, R.string.move_to, MoveFolderIdKey) }
        // The clipboard copy runs inside act, so it also shows a toast and dismisses.
        tvCopyToClipboard.setOnClickListener { act(R.plurals.note_copied_to_clipboard) { copyText(it.text) } }
        tvShareNote.setOnClickListener {
            // Sharing shows no toast; the dialog closes right away.
            shareText(note.text)
            dismiss()
        }
        tvOpenIn.setOnClickListener {
            // When isEditor is true the editor opens, otherwise the pager. The two actions take
            // their arguments in different orders.
            if (isEditor) {
                navController?.navigate(NoteDialogFragmentDirections.actionNoteDialogFragmentToNoteFragment(note.folderId, selectedNoteIds, note.id))
            } else {
                navController?.navigate(
                    NoteDialogFragmentDirections.actionNoteDialogFragmentToNotePagerFragment(note.folderId, note.id, selectedNoteIds))
            }
        }
        tvDeleteNote.setOnClickListener {
            // Deletion waits for the confirmation dialog, whose answer comes back through
            // ConfirmationKey above.
            navController?.navigate(
                NoteDialogFragmentDirections.actionNoteDialogFragmentToConfirmationDialogFragment(
                    confirmation = resources.getQuantityString(R.plurals.delete_note_confirmation, DefaultQuantity),
                    description = resources.getQuantityString(R.plurals.delete_note_description, DefaultQuantity),
                    btnText = resources.getQuantityString(R.plurals.delete_note, DefaultQuantity),
                )
            )
        }
    }

    /** A row under the note for starting selection mode; the layout holds only the note's actions. */
    private fun NoteDialogFragmentBinding.addRow(@StringRes text: Int, @DrawableRes icon: Int, onClick: () -> Unit) =
        ll.addView(MaterialTextView(requireContext(), null, 0, R.style.DialogItem).apply {
            setText(text)
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            setOnClickListener { onClick() }
        }, 3, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    /** Starts selection mode in the folder with [noteIds] selected. */
    private fun select(noteIds: LongArray) {
        // The ids go to the screen below the dialog, which observes SelectionKey.
        navController?.previousBackStackEntry?.savedStateHandle?.set(SelectionKey, noteIds)
        dismiss()
    }

    private fun selectFolder(note: Note, title: Int, key: String) {
        // The note's own folder is left out of the picker. The key decides which observer above
        // receives the result.
        navController?.navigate(
            NoteDialogFragmentDirections.actionNoteDialogFragmentToSelectFolderDialogFragment(
                filteredFolderIds = longArrayOf(note.folderId),
                title = getString(title),
                key = key,
            )
        )
    }

    /** Runs [action] on the note, shows [message]; a note taken away from the note screen also leaves that screen. */
    private fun act(@PluralsRes message: Int, isNoteGone: Boolean = false, action: suspend (Note) -> Unit) = lifecycleScope.launch {
        // Reads the latest state instead of the note captured when the rows were set up, so the
        // action sees the note as it is now.
        action(viewModel.state.first().note)
        Toast.makeText(requireContext(), resources.getQuantityString(message, DefaultQuantity, DefaultQuantity), Toast.LENGTH_SHORT).show()
        // Popping noteFragment inclusively also removes this dialog above it. For example,
        // archiving from the note screen leaves the note screen, while pinning only closes the
        // dialog.
        if (isNoteGone && destination == R.id.noteFragment) navController?.popBackStack(R.id.noteFragment, true) else dismiss()
    }
}
