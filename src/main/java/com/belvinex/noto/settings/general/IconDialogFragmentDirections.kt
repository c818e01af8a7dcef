/*
 * Gives the icon dialog only global navigation actions. Each companion function hands its
 * arguments, unchanged and in order, to the NavGraphDirections function of the same name and
 * returns that NavDirections. With a private constructor and no fields, nothing is stored between
 * calls.
 */
package com.belvinex.noto.settings.general

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

class IconDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null,
    ): NavDirections =
      NavGraphDirections.actionGlobalNoteFragment(
        folderId,
        selectedNoteIds,
        noteId,
        body,
        labelsIds,
        scrollPosition,
        isTitleVisible,
        isBodyVisible,
        searchTerm,
      )

    fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
      NavGraphDirections.actionGlobalFolderFragment(folderId)

    fun actionGlobalNewFolderFragment(folderId: Long = 0): NavDirections =
      NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * filteredFolderIds and title must be supplied. Omitted values forward as isDismissible true,
     * selectedFolderId 0, isNoneEnabled and isMainInterface false, and key null.
     */
    fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null,
    ): NavDirections =
      NavGraphDirections.actionGlobalSelectFolderDialogFragment(
        filteredFolderIds,
        title,
        isDismissible,
        selectedFolderId,
        isNoneEnabled,
        isMainInterface,
        key,
      )

    /**
     * exit defaults to false, so actionGlobalMainFragment() with no argument forwards false.
     */
    fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
      NavGraphDirections.actionGlobalMainFragment(exit)

    fun actionGlobalMainVaultFragment(): NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
