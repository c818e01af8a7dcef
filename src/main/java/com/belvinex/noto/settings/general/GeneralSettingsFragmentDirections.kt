/*
 * Describes the navigation actions available from the general settings screen. The four moves to
 * the font, icon, theme and language dialogs carry only an action id. The move to the folder
 * picker packs seven arguments into a Bundle through a private NavDirections class. The remaining
 * global actions forward to NavGraphDirections unchanged. Callers reach everything through the
 * companion, since the constructor is private.
 */
package com.belvinex.noto.settings.general

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

class GeneralSettingsFragmentDirections private constructor() {
  /**
   * Holds the folder picker arguments until the Bundle is read. The class is private, so callers
   * see it only as the NavDirections returned by the companion factory.
   */
  private data class ActionGeneralSettingsFragmentToSelectFolderDialogFragment(
    val filteredFolderIds: LongArray,
    val title: String,
    val isDismissible: Boolean = true,
    val selectedFolderId: Long = 0,
    val isNoneEnabled: Boolean = false,
    val isMainInterface: Boolean = false,
    val key: String? = null,
  ) : NavDirections {
    override val actionId: Int =
      R.id.action_generalSettingsFragment_to_selectFolderDialogFragment

    /**
     * Builds a new Bundle on each read, so changes made to a returned Bundle do not reach this
     * object. All seven values are written every time, defaults included, under snake_case keys
     * that differ from the property names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
        result.putBoolean("is_dismissible", this.isDismissible)
        result.putLong("selected_folder_id", this.selectedFolderId)
        result.putBoolean("is_none_enabled", this.isNoneEnabled)
        result.putBoolean("is_main_interface", this.isMainInterface)
        result.putString("title", this.title)
        // key is stored even when it is null, so the Bundle holds a "key" entry in every case.
        result.putString("key", this.key)
        return result
      }
  }

  companion object {
    fun actionGeneralSettingsFragmentToSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null,
    ): NavDirections =
      ActionGeneralSettingsFragmentToSelectFolderDialogFragment(
        filteredFolderIds,
        title,
        isDismissible,
        selectedFolderId,
        isNoneEnabled,
        isMainInterface,
        key,
      )

    /**
     * The four dialog actions pass no arguments, so an ActionOnlyNavDirections holding just the
     * action id is enough.
     */
    fun actionGeneralSettingsFragmentToFontDialogFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_fontDialogFragment)

    fun actionGeneralSettingsFragmentToIconDialogFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_iconDialogFragment)

    fun actionGeneralSettingsFragmentToThemeDialogFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_themeDialogFragment)

    fun actionGeneralSettingsFragmentToLanguageDialogFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_languageDialogFragment)

    /**
     * From here on, every function forwards to NavGraphDirections with the same arguments and
     * defaults as the matching functions in FontDialogFragmentDirections and
     * IconDialogFragmentDirections.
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
     * An omitted folderId becomes -1 here but 0 in actionGlobalNewFolderFragment.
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
