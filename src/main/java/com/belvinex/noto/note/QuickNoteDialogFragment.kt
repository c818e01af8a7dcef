/*
 * Shows a bottom sheet where a new note is typed and labeled, backed by a NoteViewModel that gets
 * the folder id, and any note id, from this fragment's arguments through its saved state. Every
 * change to either field sends both texts to updateNote and recounts the body's words. While the
 * view is at least started, the label list is rebuilt from each emitted state, and a tap on a
 * label toggles it through the view model. On dismissal a toast confirms the save when either
 * field holds text.
 */
package com.belvinex.noto.note

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.R
import com.belvinex.noto.databinding.QuickNoteDialogFragmentBinding
import com.belvinex.noto.label.LabelItem_
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The quick note: title, body and labels of a new note in the folder of the `folder_id` argument
 * (the quick-note folder), stored as typed like the note screen does.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class QuickNoteDialogFragment : Hilt_QuickNoteDialogFragment() {

    /**
     * Scoped to this dialog, so the note's state and its pending writes belong to the dialog
     * fragment, not to the screen beneath it.
     */
    private val viewModel by viewModels<NoteViewModel>()

    /**
     * Set only between onViewCreated and onDestroyView and null at any other time, which is why
     * onDismiss checks it before reading the fields.
     */
    private var binding: QuickNoteDialogFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuickNoteDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = QuickNoteDialogFragmentBinding.bind(view).also { binding = it }
        binding.tvDialogTitle.setText(R.string.quick_note)
        // The ticker animates only between characters in its lists, so the digit list is given
        // before the first count is shown.
        binding.tvWordCount.setCharacterLists(TickerUtils.provideNumberList())
        // Shows a count once before any edit, since the listeners below fire only on a change.
        binding.updateWordCount()
        // Both fields are sent on every change, so editing the title never stores a stale body or
        // the reverse. For a stored note, updateNote skips a write that changes nothing.
        val onEdited = { _: Any? ->
            viewModel.updateNote(binding.etNoteTitle.text.toString(), binding.etNoteBody.text.toString())
            binding.updateWordCount()
        }
        binding.etNoteTitle.addTextChangedListener(afterTextChanged = onEdited)
        binding.etNoteBody.addTextChangedListener(afterTextChanged = onEdited)
        // repeatOnLifecycle stops collecting when the view drops below started and starts again on
        // return, so the rows are rebuilt from fresh state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.rv.withModels {
                        // Each row is keyed by its label id, so Epoxy can match rows across
                        // rebuilds while only the selection and the folder color change.
                        state.labels.forEach { label ->
                            LabelItem_()
                                .id(label.id)
                                .label(label)
                                .isSelected(label.id in state.noteLabelIds)
                                .color(state.folder.color)
                                .onClickListener { _ -> viewModel.toggleLabel(label) }
                                .addTo(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the body's words are counted. The root's layout direction picks which of the two count
     * views is visible.
     */
    private fun QuickNoteDialogFragmentBinding.updateWordCount() = root.showWordsCount(etNoteBody.text, tvWordCount, tvWordCountRtl)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val binding = binding ?: return
        // The toast only reports what was typed. The writes were launched on each edit and run
        // NonCancellable, so they complete after the dialog closes.
        if (binding.etNoteTitle.text.isNotBlank() || binding.etNoteBody.text.isNotBlank()) {
            Toast.makeText(requireContext(), R.string.note_is_saved, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views of the closed dialog. A later onDismiss then finds null and returns
        // early.
        binding = null
    }
}
