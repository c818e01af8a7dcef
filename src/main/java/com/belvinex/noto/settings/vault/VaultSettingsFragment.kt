/*
 * Builds the vault options sheet from optionsView rows that navigate to the passcode, timeout and
 * confirmation dialogs, then inserts a biometrics switch before the last row. The switch mirrors
 * VaultViewModel.isBioAuthEnabled while the view is started, and it writes the user's changes
 * back. A confirmed result from the confirmation dialog arrives through this entry's saved state
 * under ConfirmationKey. It disables the vault, shows a toast and leaves the screen.
 */
package com.belvinex.noto.settings.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.R
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.optionsView
import com.belvinex.noto.util.setupMixedTransitions
import com.belvinex.noto.vault.VaultViewModel
import com.google.android.material.materialswitch.MaterialSwitch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The vault's settings: change passcode, timeout, biometrics and disabling the vault. */
@AndroidEntryPoint(Fragment::class)
class VaultSettingsFragment : Hilt_VaultSettingsFragment() {

    private val viewModel by viewModels<VaultViewModel>()

    private lateinit var bioSwitch: MaterialSwitch

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        val root = optionsView(inflater, R.string.vault, listOf(
            Triple(R.string.change_passcode, R.drawable.ic_round_edit_24,
                VaultSettingsFragmentDirections.actionVaultSettingsFragmentToVaultPasscodeDialogFragment()),
            Triple(R.string.timeout, R.drawable.ic_round_schedule_24,
                VaultSettingsFragmentDirections.actionVaultSettingsFragmentToVaultTimeoutDialogFragment()),
            Triple(R.string.disable_vault, R.drawable.ic_round_vault_off_24,
                VaultSettingsFragmentDirections.actionVaultSettingsFragmentToConfirmationDialogFragment(
                    getString(R.string.disable_vault_confirmation),
                    getString(R.string.disable_vault_description),
                    getString(R.string.disable),
                )),
        )) as ViewGroup
        // This is 16dp in pixels. For example, at density 2.0 it is 32 px, and the switch gets a
        // 96 px minimum height.
        val padding = (16 * resources.displayMetrics.density).toInt()
        bioSwitch = MaterialSwitch(inflater.context).apply {
            setText(R.string.bio_auth)
            minHeight = 3 * padding
            setPadding(padding, 0, padding, 0)
        }
        // Index childCount - 1 puts the switch just above the disable vault row, since the toolbar
        // is the first child and the three option rows follow it.
        root.addView(bioSwitch, root.childCount - 1)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Changing isChecked here also fires the listener set below, which writes the same
                // value back to the view model.
                viewModel.isBioAuthEnabled.collect { bioSwitch.isChecked = it }
            }
        }
        bioSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.updateIsBioAuthEnabled(isChecked) }
        val entry = navController?.getBackStackEntry(R.id.vaultSettingsFragment)
        entry?.savedStateHandle?.getLiveData<Boolean>(ConfirmationKey)?.observe(viewLifecycleOwner) { isConfirmed ->
            entry.savedStateHandle.remove<Boolean>(ConfirmationKey)
            // This runs on the fragment's lifecycleScope rather than the view's, so disable and
            // navigateUp are tied to the fragment.
            if (isConfirmed) lifecycleScope.launch {
                viewModel.disable()
                Toast.makeText(requireContext(), R.string.vault_is_disabled, Toast.LENGTH_SHORT).show()
                navController?.navigateUp()
            }
        }
    }
}
