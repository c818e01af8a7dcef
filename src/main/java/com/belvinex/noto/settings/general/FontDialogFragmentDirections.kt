/*
 * Supplies the font dialog with global navigation actions, each a one-line forward to the
 * NavGraphDirections function of the same name. Every argument passes through unchanged and in the
 * same order. The private constructor means only the companion functions are used, and no state is
 * held between calls.
 */
package com.belvinex.noto.settings.general

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

class FontDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Only folderId and selectedNoteIds are required. For example, actionGlobalNoteFragment(5,
     * longArrayOf()) forwards noteId 0, scrollPosition -1, both visibility flags false, and null
     * for body, labelsIds and searchTerm.
     */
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

    /**
     * The default here is -1, while actionGlobalNewFolderFragment below defaults to 0, so an
     * omitted folder id is not the same between the two.
     */
    fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
      NavGraphDirections.actionGlobalFolderFragment(folderId)

    fun actionGlobalNewFolderFragment(folderId: Long = 0): NavDirections =
      NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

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

    fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
      NavGraphDirections.actionGlobalMainFragment(exit)

    fun actionGlobalMainVaultFragment(): NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
