/*
 * Builds the navigation requests for the app's global actions. Each companion function passes its
 * arguments to a private data class that implements NavDirections. The class's actionId picks the
 * destination, and its arguments getter copies the fields into a new Bundle under snake_case keys,
 * which the receiving screen must read back under the same names. Actions that take no arguments
 * return ActionOnlyNavDirections instead. The private constructor and the private classes leave
 * the companion functions as the only way to obtain these objects.
 */
package com.mibebex.app

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavGraphDirections private constructor() {
  /**
   * Because this is a data class, equals compares the LongArray fields by reference, so two
   * instances holding arrays with equal contents are not equal.
   */
  private data class ActionGlobalNoteFragment(
    public val folderId: Long,
    public val selectedNoteIds: LongArray,
    public val noteId: Long = 0L,
    public val body: String? = null,
    public val labelsIds: LongArray? = null,
    public val scrollPosition: Int = -1,
    public val isTitleVisible: Boolean = false,
    public val isBodyVisible: Boolean = false,
    public val searchTerm: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_noteFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never alters this
     * object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        // A null body or labelsIds is still written, so the key is present with a null value
        // rather than absent.
        result.putString("body", this.body)
        result.putLongArray("labels_ids", this.labelsIds)
        result.putInt("scroll_position", this.scrollPosition)
        result.putBoolean("is_title_visible", this.isTitleVisible)
        result.putBoolean("is_body_visible", this.isBodyVisible)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putString("search_term", this.searchTerm)
        return result
      }
  }

  /**
   * The default of -1L differs from the 0L default of the new-folder action, so leaving folderId
   * out sends different values to the two screens.
   */
  private data class ActionGlobalFolderFragment(
    public val folderId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_folderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }
  }

  private data class ActionGlobalNewFolderFragment(
    public val folderId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_newFolderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }
  }

  /**
   * Only filteredFolderIds and title are required and non-null, so their keys always hold a real
   * value, while key may be stored as null.
   */
  private data class ActionGlobalSelectFolderDialogFragment(
    public val filteredFolderIds: LongArray,
    public val title: String,
    public val isDismissible: Boolean = true,
    public val selectedFolderId: Long = 0L,
    public val isNoneEnabled: Boolean = false,
    public val isMainInterface: Boolean = false,
    public val key: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectFolderDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
        result.putBoolean("is_dismissible", this.isDismissible)
        result.putLong("selected_folder_id", this.selectedFolderId)
        result.putBoolean("is_none_enabled", this.isNoneEnabled)
        result.putBoolean("is_main_interface", this.isMainInterface)
        result.putString("title", this.title)
        result.putString("key", this.key)
        return result
      }
  }

  private data class ActionGlobalMainFragment(
    public val exit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_mainFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("exit", this.exit)
        return result
      }
  }

  /**
   * Each function repeats its class's parameters and defaults and is typed to return
   * NavDirections, so callers never see the private classes.
   */
  public companion object {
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
    ): NavDirections = ActionGlobalNoteFragment(folderId,
        selectedNoteIds,
        noteId,
        body,
        labelsIds,
        scrollPosition,
        isTitleVisible,
        isBodyVisible,
        searchTerm)

    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        ActionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        ActionGlobalNewFolderFragment(folderId)

    /**
     * ActionOnlyNavDirections carries just the action id and supplies an empty arguments Bundle.
     */
    public fun actionGlobalSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settingsFragment)

    public fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections = ActionGlobalSelectFolderDialogFragment(filteredFolderIds,
        title,
        isDismissible,
        selectedFolderId,
        isNoneEnabled,
        isMainInterface,
        key)

    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        ActionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mainVaultFragment)
  }
}
