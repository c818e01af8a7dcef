/*
 * Builds the NavDirections objects used to leave the reading-mode settings screen. One local
 * action opens the brightness-level dialog and carries no arguments. The global actions pass their
 * parameters unchanged, in the same order, to NavGraphDirections and return its result. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.belvinex.noto.settings.readingmode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

class ReadingModeSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id, so the destination gets an empty argument
     * Bundle and must get any values it needs some other way.
     */
    public fun actionReadingModeSettingsFragmentToScreenBrightnessLevelDialogFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_readingModeSettingsFragment_to_screenBrightnessLevelDialogFragment)

    /**
     * Only folderId and selectedNoteIds are required. Omitted parameters are passed on at their
     * defaults: noteId 0L, scrollPosition -1 and null for body, labelsIds and searchTerm.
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
     * filteredFolderIds and title have no defaults, and a null key is passed on as is.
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
