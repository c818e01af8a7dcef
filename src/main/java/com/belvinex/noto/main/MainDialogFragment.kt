/*
 * Bottom sheet with the main options. The archive and settings rows navigate directly. The vault
 * row first reads VaultViewModel and then picks one of three destinations. Every navigation is
 * skipped when navController is null.
 */
package com.belvinex.noto.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.databinding.MainDialogFragmentBinding
import com.belvinex.noto.util.navController
import com.belvinex.noto.vault.VaultViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The main screen's options: the folders archive, the vault and the settings. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MainDialogFragment : Hilt_MainDialogFragment() {

    /**
     * The instance is scoped to this sheet and is used only to read the vault's state.
     */
    private val vaultViewModel by viewModels<VaultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MainDialogFragmentBinding.inflate(inflater, container, false).apply {
            tb.tvDialogTitle.setText(R.string.options)
            tvFoldersArchive.setOnClickListener {
                navController?.navigate(MainDialogFragmentDirections.actionMainDialogFragmentToMainArchiveFragment())
            }
            // The launch uses the fragment's lifecycleScope, because openVault suspends while it
            // reads the flows.
            tvFoldersVault.setOnClickListener { lifecycleScope.launch { openVault() } }
            tvSettings.setOnClickListener {
                navController?.navigate(MainDialogFragmentDirections.actionMainDialogFragmentToSettingsFragment())
            }
        }.root

    /** Sets the vault up when it has no passcode, else asks for it unless the vault is open. */
    private suspend fun openVault() {
        // The checks run in order. Without a passcode, setup is shown whatever isVaultOpen holds.
        // With a passcode and an open vault, the vault opens. Otherwise the passcode is asked for.
        val directions = when {
            // first() reads each flow's current value once.
            vaultViewModel.passcode.first() == null -> MainDialogFragmentDirections.actionMainDialogFragmentToVaultPasscodeDialogFragment()
            vaultViewModel.isVaultOpen.first() -> MainDialogFragmentDirections.actionMainDialogFragmentToMainVaultFragment()
            else -> MainDialogFragmentDirections.actionMainDialogFragmentToValidateVaultPasscodeDialogFragment()
        }
        navController?.navigate(directions)
    }
}
