/*
 * Builds the NavDirections used to leave the vault settings screen. Two actions open the timeout
 * and passcode dialogs with no arguments, and a third opens a confirmation dialog with three
 * strings. The remaining actions are global and are passed on to NavGraphDirections. The
 * confirmation route is the only one that builds its own Bundle, using a private data class that
 * its public factory creates, so callers see only the NavDirections interface.
 */
package com.belvinex.noto.settings.vault

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

class VaultSettingsFragmentDirections private constructor() {
  /**
   * Holds the three strings and builds the argument Bundle from them. As a data class, two
   * instances with equal strings compare equal.
   */
  private data class ActionVaultSettingsFragmentToConfirmationDialogFragment(
    public val confirmation: String,
    public val description: String,
    public val btnText: String
  ) : NavDirections {
    /**
     * This id is the same for every instance, so every confirmation route targets the same action
     * whatever its strings are.
     */
    public override val actionId: Int =
        R.id.action_vaultSettingsFragment_to_confirmationDialogFragment

    /**
     * A new Bundle is built on each read, so a change one reader makes to a returned Bundle does
     * not reach later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("confirmation", this.confirmation)
        result.putString("description", this.description)
        // The key is btn_text, not the property name btnText. The receiving dialog must read
        // exactly confirmation, description and btn_text.
        result.putString("btn_text", this.btnText)
        return result
      }
  }

  companion object {
    public fun actionVaultSettingsFragmentToVaultTimeoutDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vaultSettingsFragment_to_vaultTimeoutDialogFragment)

    public fun actionVaultSettingsFragmentToVaultPasscodeDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vaultSettingsFragment_to_vaultPasscodeDialogFragment)

    /**
     * All three strings are required and non-null. They are wrapped together, and no Bundle exists
     * until arguments is read.
     */
    public fun actionVaultSettingsFragmentToConfirmationDialogFragment(
      confirmation: String,
      description: String,
      btnText: String
    ): NavDirections = ActionVaultSettingsFragmentToConfirmationDialogFragment(confirmation,
        description, btnText)

    /**
     * The note action is passed on in the same order as its parameter list, with the same defaults
     * as the other screens' copies.
     */
    public fun actionGlobalNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0L,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(
      folderId,
      selectedNoteIds,
      noteId,
      body,
      labelsIds,
      scrollPosition,
      isTitleVisible,
      isBodyVisible,
      searchTerm
    )

    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * filteredFolderIds and title are required, and isDismissible defaults to true, unlike the
     * other flags, which default to false.
     */
    public fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds,
        title, isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
