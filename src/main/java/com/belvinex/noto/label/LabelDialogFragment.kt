/*
 * Bottom sheet with a label's options: edit, reorder and delete. It shows the label as a selected
 * chip by binding one LabelItem model straight to an included view, with no list, and rebinds it
 * whenever the label or the folder changes while the sheet is started. Deletion first opens a
 * confirmation dialog. The result comes back through this entry's saved state handle, and only a
 * true result deletes the label, shows a toast and closes the sheet.
 */
package com.belvinex.noto.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.R
import com.belvinex.noto.databinding.LabelDialogFragmentBinding
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The options of a label: edit, reorder the folder's labels, delete. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LabelDialogFragment : Hilt_LabelDialogFragment() {

    private val viewModel by viewModels<LabelDialogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LabelDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LabelDialogFragmentBinding.bind(view)
        // The destructuring takes the folder id first and the label id second from the generated
        // navigation arguments.
        val (folderId, labelId) = viewModel.args
        binding.tb.tvDialogTitle.setText(R.string.label_options)
        // One model and one holder are reused, and each emission rebinds the same view.
        val model = LabelItem_()
        val holder = LabelItem.Holder().apply { bindView(binding.vLabel.root) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view stops and starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits only after both flows have emitted. A missing label is filtered
                // out, so after deletion the chip keeps its last state.
                combine(viewModel.label.filterNotNull(), viewModel.folder, ::Pair).collect { (label, folder) ->
                    model.label(label).color(folder.color).isSelected(true).bind(holder)
                }
            }
        }
        binding.tvEditLabel.setOnClickListener {
            navController?.navigate(LabelDialogFragmentDirections.actionLabelDialogFragmentToNewLabelDialogFragment(folderId, labelId))
        }
        binding.tvReorderLabel.setOnClickListener {
            navController?.navigate(LabelDialogFragmentDirections.actionLabelDialogFragmentToReorderLabelDialogFragment(folderId, labelId))
        }
        binding.tvDeleteLabel.setOnClickListener {
            navController?.navigate(
                LabelDialogFragmentDirections.actionLabelDialogFragmentToConfirmationDialogFragment(
                    confirmation = getString(R.string.delete_label_confirmation),
                    description = getString(R.string.delete_label_description),
                    btnText = getString(R.string.delete_label),
                )
            )
        }
        // The confirmation dialog writes its result under ConfirmationKey in this back stack
        // entry.
        val entry = navController?.getBackStackEntry(R.id.labelDialogFragment)
        entry?.savedStateHandle?.getLiveData<Boolean>(ConfirmationKey)?.observe(viewLifecycleOwner) { isConfirmed ->
            entry.savedStateHandle.remove<Boolean>(ConfirmationKey)
            if (isConfirmed) deleteLabel()
        }
    }

    /**
     * Uses the fragment's lifecycle scope rather than the view's. A label that can no longer be
     * found ends the call without a toast or dismiss.
     */
    private fun deleteLabel() = lifecycleScope.launch {
        val label = viewModel.label.first() ?: return@launch
        viewModel.deleteLabel(label)
        Toast.makeText(requireContext(), R.string.label_is_deleted, Toast.LENGTH_SHORT).show()
        // Runs only after the suspending delete has returned.
        dismiss()
    }
}
