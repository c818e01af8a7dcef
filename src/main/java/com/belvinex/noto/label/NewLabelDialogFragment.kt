/*
 * Bottom sheet for naming a label. It asks NewLabelViewModel whether a label_id was given, and
 * sets the title and button text to match. On first creation only, it prefills the stored title.
 * Pressing the button sends the typed text to save, then either shows the refusal under the field
 * or closes the sheet.
 */
package com.belvinex.noto.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NewLabelDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Creates a label in the folder, or renames the label of label_id; an empty or taken title is refused. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NewLabelDialogFragment : Hilt_NewLabelDialogFragment() {

    /**
     * This is scoped to this sheet, so the ids it reads come from this sheet's arguments.
     */
    private val viewModel by viewModels<NewLabelViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NewLabelDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = NewLabelDialogFragmentBinding.bind(view)
        // 0 is the view model's fallback when no label_id argument exists, and it means a new
        // label.
        val isEditing = viewModel.labelId != 0L
        binding.tb.tvDialogTitle.setText(if (isEditing) R.string.edit_label else R.string.new_label)
        binding.btnCreate.setText(if (isEditing) R.string.update_label else R.string.create_label)
        // After recreation, the EditText restores what the user typed. Loading the stored title
        // again would overwrite that.
        if (isEditing && savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch { binding.et.setText(viewModel.findLabel()?.title) }
        }
        binding.btnCreate.setOnClickListener {
            // The old error is cleared first, so a stale message doesn't stay while the save
            // suspends.
            binding.til.error = null
            viewLifecycleOwner.lifecycleScope.launch {
                // A null text becomes an empty string. The view model trims it and refuses it as
                // Empty.
                when (viewModel.save(binding.et.text?.toString().orEmpty())) {
                    LabelTitleError.Empty -> binding.til.error = getString(R.string.empty_title)
                    LabelTitleError.Taken -> binding.til.error = getString(R.string.duplicate)
                    // null means the title was stored, so the sheet closes.
                    null -> dismiss()
                }
            }
        }
    }
}
