/*
 * A bottom sheet that unlocks the vault in one of two ways. The user can type the passcode, which
 * VaultViewModel.validate checks, or pass the biometric prompt, which calls open directly. Both
 * paths end in showVault, which picks the destination from the back stack entry beneath the
 * dialog. The biometric button shows only when the first value of isBioAuthEnabled is true.
 */
package com.belvinex.noto.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.databinding.ValidateVaultPasscodeDialogFragmentBinding
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Opens the vault with its passcode or, when biometrics are on, with the biometric prompt. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ValidateVaultPasscodeDialogFragment : Hilt_ValidateVaultPasscodeDialogFragment() {

    private val viewModel by viewModels<VaultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ValidateVaultPasscodeDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is bound again rather than kept in a field, so the binding lives only inside
        // this method's listeners.
        val binding = ValidateVaultPasscodeDialogFragmentBinding.bind(view)
        binding.tb.tvDialogTitle.setText(R.string.vault)
        binding.btnValidate.setOnClickListener {
            // validate suspends on the stored passcode and, on a match, also opens the vault. That
            // means showVault runs only after the open state is written.
            lifecycleScope.launch {
                if (viewModel.validate(binding.et.text.toString())) showVault()
                else binding.til.error = getString(R.string.invalid_passcode)
            }
        }
        binding.btnUseBio.setOnClickListener { authenticate() }
        viewLifecycleOwner.lifecycleScope.launch { binding.btnUseBio.isVisible = viewModel.isBioAuthEnabled.first() }
    }

    private fun authenticate() {
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.vault))
            .setNegativeButtonText(getString(R.string.use_passcode))
            .build()
        // Only success is handled. Errors, failures and the use-passcode negative button leave the
        // sheet as it is, so the passcode field stays usable.
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                lifecycleScope.launch {
                    // The vault opens here without a passcode check, because the prompt has
                    // already confirmed the user.
                    viewModel.open()
                    showVault()
                }
            }
        }
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback).authenticate(info)
    }

    /** The vault's settings when the settings asked for the passcode, else the folders vault. */
    private fun showVault() {
        // Example: when the sheet was opened from settingsFragment, the previous entry's id
        // matches and navigation goes to vaultSettingsFragment. From any other screen, or with no
        // previous entry, the global action to the main vault runs. With a null navController
        // nothing navigates.
        if (navController?.previousBackStackEntry?.destination?.id == R.id.settingsFragment) navController?.navigate(R.id.vaultSettingsFragment)
        else navController?.navigate(ValidateVaultPasscodeDialogFragmentDirections.actionGlobalMainVaultFragment())
    }
}
