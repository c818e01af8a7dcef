/*
 * Builds the settings entry screen in Compose as two sections of rows, each of which navigates to
 * a sub-screen or dialog. The vault row chooses its destination at tap time, reading
 * VaultViewModel's passcode and open state once each. Every row does nothing when the fragment has
 * no nav controller.
 */
package com.belvinex.noto.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.util.navController
import com.belvinex.noto.vault.VaultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The settings: general, reading mode, vault, export/import, report issue and about. */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to this fragment and read only when the vault row is tapped.
     */
    private val vaultViewModel by viewModels<VaultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        settingsScreen(R.string.settings) {
            SettingsSection {
                SettingsItem(R.string.general, R.drawable.ic_round_settings_24) {
                    navController?.navigate(R.id.action_settingsFragment_to_generalSettingsFragment)
                }
                SettingsItem(R.string.reading_mode, R.drawable.ic_round_reading_mode_24) {
                    navController?.navigate(R.id.action_settingsFragment_to_readingModeSettingsFragment)
                }
                SettingsItem(R.string.vault, R.drawable.ic_round_vault_enabled_24) {
                    // The vault's settings once it is set up and open; else its setup or its passcode first.
                    lifecycleScope.launch {
                        // Runs in the fragment's lifecycle scope because first() suspends until
                        // the flows emit. The navigation is dropped if the fragment is destroyed
                        // before then.
                        navController?.navigate(
                            when {
                                // A null passcode means no vault is set up, so setup comes first.
                                // The when checks in order, so the open state is read only once a
                                // passcode exists; a closed vault asks for its passcode.
                                vaultViewModel.passcode.first() == null -> R.id.action_settingsFragment_to_vaultPasscodeDialogFragment
                                vaultViewModel.isVaultOpen.first() -> R.id.action_settingsFragment_to_vaultSettingsFragment
                                else -> R.id.action_settingsFragment_to_validateVaultPasscodeDialogFragment
                            }
                        )
                    }
                }
            }
            SettingsSection {
                SettingsItem(R.string.export_import_data, R.drawable.ic_round_import_export_24) {
                    navController?.navigate(R.id.action_settingsFragment_to_exportImportDialogFragment)
                }
                SettingsItem(R.string.report_issue, R.drawable.ic_round_report_problem_24) {
                    navController?.navigate(R.id.action_settingsFragment_to_reportIssueDialogFragment)
                }
                SettingsItem(R.string.about, R.drawable.ic_round_info_24) {
                    navController?.navigate(R.id.action_settingsFragment_to_aboutSettingsFragment)
                }
            }
        }
}
