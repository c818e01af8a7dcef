/*
 * Exercises the folder vault end to end: setting up a passcode, vaulting folders so they leave the
 * main list, and opening the vault with the passcode or biometrics. It also covers changing the
 * passcode, timeouts and disabling the vault. Most flows start with tapFoldersVault, and the
 * screen that follows depends on whether a passcode exists and whether the vault is open: the
 * setup dialog, the passcode check or the vault itself. So each helper waits with shown for the
 * fragment it expects before touching it.
 */
package com.belvinex.noto.vault

import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.ConfirmationDialogFragment
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderDialogFragmentBinding
import com.belvinex.noto.databinding.MainDialogFragmentBinding
import com.belvinex.noto.databinding.MainVaultFragmentBinding
import com.belvinex.noto.databinding.ValidateVaultPasscodeDialogFragmentBinding
import com.belvinex.noto.databinding.VaultPasscodeDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.VaultTimeout
import com.belvinex.noto.folder.FolderDialogFragment
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.main.MainDialogFragment
import com.belvinex.noto.main.MainFragment
import com.belvinex.noto.main.MainFragmentDirections
import com.belvinex.noto.main.MainVaultFragment
import com.belvinex.noto.main.findViewByText
import com.belvinex.noto.settings.SettingsFragment
import com.belvinex.noto.settings.vault.VaultSettingsFragment
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class VaultTest {

    private val app = AppScreens()

    @After
    fun close() = app.close()

    /**
     * Waits until the current fragment has type T, then returns it as T.
     */
    private inline fun <reified T : Fragment> shown(): T {
        app.idle { app.current<Fragment>() is T }
        return app.current()
    }

    /** Taps the main dialog's Folders vault. */
    private fun tapFoldersVault() {
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToMainDialogFragment())
        MainDialogFragmentBinding.bind(shown<MainDialogFragment>().requireView()).tvFoldersVault.performClick()
    }

    private fun passcodeDialog() = VaultPasscodeDialogFragmentBinding.bind(shown<VaultPasscodeDialogFragment>().requireView())

    private fun validateDialog() =
        ValidateVaultPasscodeDialogFragmentBinding.bind(shown<ValidateVaultPasscodeDialogFragment>().requireView())

    /**
     * Tapping the vault with no passcode yet opens the setup dialog; enabling returns to the main
     * screen with the vault left open.
     */
    private fun setUp(passcode: String) {
        tapFoldersVault()
        passcodeDialog().apply { etNewPasscode.setText(passcode) }.btnEnable.performClick()
        shown<MainFragment>()
    }

    private fun vault(id: Long) {
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderDialogFragment(id))
        val options = FolderDialogFragmentBinding.bind(shown<FolderDialogFragment>().requireView())
        // Waits until the vault option becomes visible before tapping it.
        app.idle { options.tvVaultFolder.isVisible }
        options.tvVaultFolder.performClick()
        // Waits on the stored folder flag rather than the UI, so the vaulting is known to be
        // saved.
        app.idle { app.db { findFolderById(id) }!!.isVaulted }
        shown<MainFragment>()
    }

    private fun vaultedTitles(): List<String> {
        val rv = MainVaultFragmentBinding.bind(shown<MainVaultFragment>().requireView()).rv
        app.idle { app.models(rv).isNotEmpty() }
        // Every model in the vault list is cast to FolderItem_; any other model type would make
        // the cast fail.
        return app.models(rv).map { (it as FolderItem_).folder().title }
    }

    /** Enters the open vault and closes it. */
    private fun closeVault() {
        // While the vault is open, the tap goes straight to the vault screen without asking for
        // the passcode.
        tapFoldersVault()
        MainVaultFragmentBinding.bind(shown<MainVaultFragment>().requireView()).btnClose.performClick()
        shown<MainFragment>()
    }

    private fun string(id: Int) = app.activity.getString(id)

    private fun openSettings(): VaultSettingsFragment {
        app.navController.navigate(R.id.vaultSettingsFragment)
        return shown()
    }

    private fun confirm() {
        val confirmation = shown<ConfirmationDialogFragment>().requireView() as android.view.ViewGroup
        // Taps the last child of the confirmation dialog's root view, which the test treats as its
        // confirm button.
        confirmation.getChildAt(confirmation.childCount - 1).performClick()
    }

    @Test
    fun aFolderVaultedAfterTheSetupShowsOnlyInTheVaultWhichOpensWithThePasscode() {
        val id = app.db { createFolder(Folder(title = "Secret")) }
        app.start()
        setUp("1234")
        vault(id)
        // The vaulted folder no longer appears among the main list's folders.
        assertTrue(app.db { getFolders().first() }.isEmpty())

        closeVault()
        tapFoldersVault()
        // Once the vault is closed, entering asks for the passcode again, and the right one lists
        // the vaulted folder.
        validateDialog().apply { et.setText("1234") }.btnValidate.performClick()
        assertEquals(listOf("Secret"), vaultedTitles())
    }

    @Test
    fun passcodesAreRefusedWhenEmptyShortOrWrongAndTheChangedOneOpensTheVault() {
        app.start()
        tapFoldersVault()
        val setup = passcodeDialog()
        // With no passcode set yet, the setup dialog hides the current passcode field.
        assertFalse(setup.tilCurrentPasscode.isVisible)
        setup.btnEnable.performClick()
        app.idle { setup.tilNewPasscode.error == string(R.string.passcode_empty_message) }
        // A two-digit passcode is refused as too short, while 1234 is accepted.
        setup.etNewPasscode.setText("12")
        setup.btnEnable.performClick()
        app.idle { setup.tilNewPasscode.error == string(R.string.passcode_length_message) }
        setup.etNewPasscode.setText("1234")
        setup.btnEnable.performClick()
        shown<MainFragment>()

        openSettings().requireView().findViewByText(string(R.string.change_passcode))!!.performClick()
        val change = passcodeDialog()
        app.idle { change.tilCurrentPasscode.isVisible }
        // A wrong current passcode blocks the change even when the new one is valid.
        change.etCurrentPasscode.setText("9999")
        change.etNewPasscode.setText("5678")
        change.btnEnable.performClick()
        app.idle { change.tilCurrentPasscode.error == string(R.string.passcode_doesnt_match) }
        change.etCurrentPasscode.setText("1234")
        change.btnEnable.performClick()
        shown<VaultSettingsFragment>()

        // Pops back to the main screen so the vault can be closed from there.
        app.navController.popBackStack(R.id.mainFragment, false)
        closeVault()
        tapFoldersVault()
        val validate = validateDialog()
        validate.et.setText("1234")
        validate.btnValidate.performClick()
        // After the change the old passcode is refused, and only the new one opens the vault.
        app.idle { validate.til.error == string(R.string.invalid_passcode) }
        validate.et.setText("5678")
        validate.btnValidate.performClick()
        shown<MainVaultFragment>()
    }

    @Test
    fun thePasscodeThatTheSettingsAskForOpensTheVaultSettings() {
        app.start()
        setUp("1234")
        closeVault()
        app.navController.navigate(R.id.settingsFragment)
        app.idle { (app.current<Fragment>() as? SettingsFragment)?.view != null }
        app.tapItem(app.current<SettingsFragment>().requireView(), string(R.string.vault))
        validateDialog().apply { et.setText("1234") }.btnValidate.performClick()
        shown<VaultSettingsFragment>()
    }

    @Test
    fun biometricsOpenTheVaultOnlyOnARecognisedFinger() {
        app.start()
        setUp("1234")
        val settings = openSettings().requireView()
        // Tapping the biometric row turns it on, after which the unlock dialog offers a biometric
        // button.
        settings.findViewByText(string(R.string.bio_auth))!!.performClick()
        app.navController.popBackStack(R.id.mainFragment, false)
        closeVault()
        tapFoldersVault()
        val validate = validateDialog()
        app.idle { validate.btnUseBio.isVisible }
        validate.btnUseBio.performClick()
        app.idle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A failed recognition leaves the passcode dialog showing; only a successful one opens the
        // vault.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        app.idle()
        assertTrue(app.current<Fragment>() is ValidateVaultPasscodeDialogFragment)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shown<MainVaultFragment>()
    }

    @Test
    fun anImmediateTimeoutAsksForThePasscodeOnEachEntry() {
        app.start()
        setUp("1234")
        openSettings().requireView().findViewByText(string(R.string.timeout))!!.performClick()
        app.idle()
        val immediately = app.current<Fragment>().requireView().findViewByText(string(R.string.immediately)) as RadioButton
        // The tap is made only after the radio group shows a checked option, so it lands after the
        // stored timeout is displayed.
        app.idle { immediately.parent.let { (it as android.widget.RadioGroup).checkedRadioButtonId != android.view.View.NO_ID } }
        immediately.performClick()
        app.navController.popBackStack(R.id.mainFragment, false)
        tapFoldersVault()
        validateDialog().apply { et.setText("1234") }.btnValidate.performClick()
        shown<MainVaultFragment>()
        // With the timeout set to immediately, a second entry right after the first asks for the
        // passcode again.
        app.navController.popBackStack(R.id.mainFragment, false)
        tapFoldersVault()
        validateDialog()

        // isOpen takes the opening time and the current time in milliseconds. With After1Hour,
        // 3_599_999 ms later is still open and 3_600_000 ms later is closed, so the hour's bound
        // is exclusive. OnAppClose stays open even a very large span later.
        val opened = 1_000_000L
        assertTrue(VaultTimeout.After1Hour.isOpen(opened, opened + 3_599_999))
        assertFalse(VaultTimeout.After1Hour.isOpen(opened, opened + 3_600_000))
        assertTrue(VaultTimeout.OnAppClose.isOpen(opened, Long.MAX_VALUE / 2))
    }

    @Test
    fun disablingTheVaultBringsItsFoldersBackAndArchivingOneAsksFirst() {
        val kept = app.db { createFolder(Folder(title = "Kept")) }
        val archived = app.db { createFolder(Folder(title = "Old")) }
        app.start()
        setUp("1234")
        vault(kept)
        vault(archived)
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderDialogFragment(archived))
        // Archiving asks for confirmation first; once confirmed, the folder is archived and no
        // longer vaulted.
        FolderDialogFragmentBinding.bind(shown<FolderDialogFragment>().requireView()).tvArchiveFolder.performClick()
        confirm()
        app.idle { app.db { findFolderById(archived) }!!.isArchived }
        assertFalse(app.db { findFolderById(archived) }!!.isVaulted)

        // Disabling the vault also asks first. Afterwards the remaining folder is unvaulted, and
        // the next vault tap shows the setup dialog again.
        openSettings().requireView().findViewByText(string(R.string.disable_vault))!!.performClick()
        confirm()
        app.idle { !app.db { findFolderById(kept) }!!.isVaulted }
        app.idle { app.current<Fragment>() is MainFragment }
        tapFoldersVault()
        passcodeDialog()
    }
}
