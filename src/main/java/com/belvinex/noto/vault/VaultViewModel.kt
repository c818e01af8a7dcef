package com.belvinex.noto.vault

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.R
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.VaultTimeout
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val MinPasscodeLength = 4

/** The vault: its passcode, open state, timeout, biometrics and folders. */
@HiltViewModel
class VaultViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val folderRepository: FolderRepository,
) : ViewModel() {

    val passcode = settingsRepository.vaultPasscode

    val isVaultOpen = settingsRepository.isVaultOpen

    val isBioAuthEnabled = settingsRepository.isBioAuthEnabled

    val timeout = settingsRepository.vaultTimeout

    val folders = folderRepository.getVaultedFolders()

    /**
     * Sets the passcode to [new] after checking it and, once the vault is set up, the [current] one;
     * returns the refusal's message, or null when it is stored. Setting up the vault opens it.
     */
    @StringRes
    suspend fun updatePasscode(current: String, new: String): Int? {
        val stored = passcode.first()
        return passcodeError(stored, current, new) ?: run {
            settingsRepository.updateVaultPasscode(new)
            if (stored == null) settingsRepository.openVault()
            null
        }
    }

    /** Opens the vault when [passcode] is the stored one. */
    suspend fun validate(passcode: String): Boolean =
        (passcode == this.passcode.first()).also { if (it) settingsRepository.openVault() }

    suspend fun open() = settingsRepository.openVault()

    suspend fun close() = settingsRepository.closeVault()

    fun updateTimeout(value: VaultTimeout) = viewModelScope.launch(NonCancellable) {
        settingsRepository.updateVaultTimeout(value)
    }

    fun updateIsBioAuthEnabled(value: Boolean) = viewModelScope.launch(NonCancellable) {
        settingsRepository.updateIsBioAuthEnabled(value)
    }

    /** Forgets the passcode and brings the vaulted folders back to the main list. */
    suspend fun disable() {
        settingsRepository.disableVault()
        folderRepository.unvaultFolders()
    }

    companion object {
        @StringRes
        fun passcodeError(stored: String?, current: String, new: String): Int? = when {
            stored != null && current != stored -> R.string.passcode_doesnt_match
            new.isEmpty() -> R.string.passcode_empty_message
            new.length < MinPasscodeLength -> R.string.passcode_length_message
            else -> null
        }
    }
}
