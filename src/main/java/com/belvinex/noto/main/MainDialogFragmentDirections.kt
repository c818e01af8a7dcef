/*
 * Supplies the navigation requests used to leave the main dialog screen, each function returning a
 * NavDirections that a caller passes to a NavController. The local actions carry only an action
 * resource ID through ActionOnlyNavDirections. The global actions forward to NavGraphDirections,
 * so their argument handling is defined there and not repeated here. Nothing is stored between
 * calls, so any function can be called at any time and in any order.
 */
package com.belvinex.noto.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor means this class is never instantiated, and every entry point lives in
 * the companion object.
 */
public class MainDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * Each local action carries no arguments, so the destination gets only what its own defaults
     * provide.
     */
    public fun actionMainDialogFragmentToMainVaultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDialogFragment_to_mainVaultFragment)

    public fun actionMainDialogFragmentToMainArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDialogFragment_to_mainArchiveFragment)

    public fun actionMainDialogFragmentToVaultPasscodeDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDialogFragment_to_vaultPasscodeDialogFragment)

    public fun actionMainDialogFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDialogFragment_to_settingsFragment)

    public fun actionMainDialogFragmentToValidateVaultPasscodeDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDialogFragment_to_validateVaultPasscodeDialogFragment)

    /**
     * Forwards every argument, in order, to NavGraphDirections, and only folderId and
     * selectedNoteIds are required. For example, actionGlobalNoteFragment(3L, longArrayOf()) sends
     * noteId 0, scrollPosition -1, both visibility flags false, and null body, labels and search
     * term.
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
      searchTerm: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(
        folderId,
        selectedNoteIds,
        noteId,
        body,
        labelsIds,
        scrollPosition,
        isTitleVisible,
        isBodyVisible,
        searchTerm)

    /**
     * The default folderId here is -1, while actionGlobalNewFolderFragment defaults to 0, so calls
     * that rely on defaults send different values to the two destinations.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * filteredFolderIds and title have no defaults, while isDismissible alone defaults to true.
     */
    public fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(
        filteredFolderIds,
        title,
        isDismissible,
        selectedFolderId,
        isNoneEnabled,
        isMainInterface,
        key)

    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
