/*
 * Gives the folder-selection dialog its global navigation actions. Each companion function builds
 * nothing itself: it passes its parameters, in the same order, to the matching NavGraphDirections
 * function and returns that NavDirections for a NavController to navigate with.
 */
package com.belvinex.noto.main

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

/**
 * The private constructor means no instance is ever made, so only the companion functions are
 * used.
 */
class SelectFolderDialogFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults are repeated here, so callers that omit noteId, scrollPosition or the
     * visibility flags get 0, -1 and false.
     */
    public fun actionGlobalNoteFragment(
        folderId: Long,
        selectedNoteIds: LongArray,
        noteId: Long = 0,
        body: String? = null,
        labelsIds: LongArray? = null,
        scrollPosition: Int = -1,
        isTitleVisible: Boolean = false,
        isBodyVisible: Boolean = false,
        searchTerm: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(folderId, selectedNoteIds, noteId,
        body, labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    /**
     * The default folderId of -1 here differs from the 0 that actionGlobalNewFolderFragment uses.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    public fun actionGlobalSelectFolderDialogFragment(
        filteredFolderIds: LongArray,
        title: String,
        isDismissible: Boolean = true,
        selectedFolderId: Long = 0L,
        isNoneEnabled: Boolean = false,
        isMainInterface: Boolean = false,
        key: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds,
        title, isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
