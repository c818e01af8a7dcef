/*
 * Offers the vault timeout values as radio choices, checks the one VaultViewModel stores, and
 * writes the picked one back through updateTimeout.
 */
package com.belvinex.noto.settings.vault

import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.VaultTimeout
import com.belvinex.noto.util.ChoiceDialogFragment
import com.belvinex.noto.vault.VaultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

/** Picks when the open vault closes. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class VaultTimeoutDialogFragment : Hilt_VaultTimeoutDialogFragment() {

    private val viewModel by viewModels<VaultViewModel>()

    override val titleRes = R.string.vault_timeout

    /**
     * The explicit type lets the VaultTimeout pairs fit the base class's Enum<*> type. The list
     * must hold only VaultTimeout values for the cast in onChoice to hold.
     */
    override val choices = listOf<Pair<Enum<*>, Int>>(
        VaultTimeout.Immediately to R.string.immediately,
        VaultTimeout.After1Hour to R.string.after_1_hour,
        VaultTimeout.After4Hours to R.string.after_4_hours,
        VaultTimeout.After12Hours to R.string.after_12_hours,
        VaultTimeout.OnAppClose to R.string.on_app_close,
    )

    override suspend fun storedChoice(): Enum<*> = viewModel.timeout.first()

    override fun onChoice(choice: Enum<*>) {
        viewModel.updateTimeout(choice as VaultTimeout)
    }
}
