/*
 * A bottom sheet that either sets up the vault's first passcode or changes an existing one. The
 * mode depends on whether the first value of the stored passcode flow is non-null. setup rewrites
 * the title, button text and current-passcode field for that mode. Its button sends both fields to
 * VaultViewModel.updatePasscode and routes the returned error message to the matching field; on
 * success it shows a toast and dismisses.
 */
package com.belvinex.noto.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.databinding.VaultPasscodeDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Sets up the vault with a passcode, or changes the passcode once it is set up. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class VaultPasscodeDialogFragment : Hilt_VaultPasscodeDialogFragment() {

    private val viewModel by viewModels<VaultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VaultPasscodeDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = VaultPasscodeDialogFragmentBinding.bind(view)
        // Setup waits for the stored passcode, so the button has no listener until that first
        // value arrives.
        viewLifecycleOwner.lifecycleScope.launch { binding.setup(viewModel.passcode.first() != null) }
    }

    private fun VaultPasscodeDialogFragmentBinding.setup(isSetUp: Boolean) {
        tb.tvDialogTitle.setText(if (isSetUp) R.string.change_passcode else R.string.vault_setup)
        tvCurrentPasscode.isVisible = isSetUp
        tilCurrentPasscode.isVisible = isSetUp
        if (!isSetUp) tilNewPasscode.helperText = getString(R.string.enable_vault_message)
        btnEnable.setText(if (isSetUp) R.string.update_passcode else R.string.enable_vault)
        btnEnable.setOnClickListener {
            lifecycleScope.launch {
                // In setup mode the current field is hidden and empty, and updatePasscode skips
                // that check because no passcode is stored.
                val error = viewModel.updatePasscode(etCurrentPasscode.text.toString(), etNewPasscode.text.toString())
                // Example: passcode_doesnt_match goes under the current passcode, while
                // passcode_empty_message or passcode_length_message goes under the new one. The
                // other field's error is set to null, which clears any earlier message.
                val isCurrentWrong = error == R.string.passcode_doesnt_match
                tilCurrentPasscode.error = error?.takeIf { isCurrentWrong }?.let(::getString)
                tilNewPasscode.error = error?.takeUnless { isCurrentWrong }?.let(::getString)
                if (error == null) {
                    val message = if (isSetUp) R.string.vault_passcode_has_changed else R.string.vault_is_enabled
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
    }
}
