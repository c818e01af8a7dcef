/*
 * Lists the navigation targets reachable from the screen-brightness dialog. It has only global
 * actions, each passing its arguments in the same order to NavGraphDirections and returning the
 * NavDirections it gets back. With a private constructor and no local actions, the companion
 * functions are the only entry points, and the dialog has no routes besides the graph-wide ones.
 */
package com.belvinex.noto.settings.readingmode

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

class ScreenBrightnessLevelDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Only the first two parameters are required. For example, actionGlobalNoteFragment(5L,
     * longArrayOf()) passes on noteId 0L, null body and labelsIds, scrollPosition -1 and both
     * visibility flags false.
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

    /**
     * Callers that omit folderId pass -1L, while the new-folder action below defaults to 0L
     * instead.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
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
      key: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds,
        title, isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    /**
     * exit defaults to false and is passed on unchanged.
     */
    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
