/*
 * Builds the Navigation component's global action directions: each value pairs a navigation action
 * id with a Bundle of arguments for its destination. Callers go through the companion factory
 * functions, which hide the private data classes behind the NavDirections interface. Each data
 * class's arguments getter copies its properties into a Bundle under fixed string keys. The
 * settings and main vault actions carry no arguments, so they use ActionOnlyNavDirections instead
 * of a data class.
 */
package com.belvinex.noto

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated, so only the companion functions
 * are reachable.
 */
class NavGraphDirections private constructor() {
  /**
   * Only folderId and selectedNoteIds are required, and the other properties fall back to the same
   * defaults the factory declares.
   */
  private data class ActionGlobalNoteFragment(
    val folderId: Long,
    val selectedNoteIds: LongArray,
    val noteId: Long = 0,
    val body: String? = null,
    val labelsIds: LongArray? = null,
    val scrollPosition: Int = -1,
    val isTitleVisible: Boolean = false,
    val isBodyVisible: Boolean = false,
    val searchTerm: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_noteFragment

    /**
     * This is a computed property, so every read builds a new Bundle from the current property
     * values. The key strings must match the ones the destination reads its arguments with.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this@ActionGlobalNoteFragment.folderId)
        result.putLong("note_id", this@ActionGlobalNoteFragment.noteId)
        // A null body is still put into the Bundle, stored as the "body" key with a null value;
        // labelsIds and searchTerm are handled the same way.
        result.putString("body", this@ActionGlobalNoteFragment.body)
        result.putLongArray("labels_ids", this@ActionGlobalNoteFragment.labelsIds)
        result.putInt("scroll_position", this@ActionGlobalNoteFragment.scrollPosition)
        result.putBoolean("is_title_visible", this@ActionGlobalNoteFragment.isTitleVisible)
        result.putBoolean("is_body_visible", this@ActionGlobalNoteFragment.isBodyVisible)
        result.putLongArray("selected_note_ids", this@ActionGlobalNoteFragment.selectedNoteIds)
        result.putString("search_term", this@ActionGlobalNoteFragment.searchTerm)
        return result
      }
  }

  /**
   * The default folderId here is -1, while the new-folder action defaults it to 0, so the two
   * destinations receive different values when no id is given.
   */
  private data class ActionGlobalFolderFragment(
    val folderId: Long = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_folderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this@ActionGlobalFolderFragment.folderId)
        return result
      }
  }

  private data class ActionGlobalNewFolderFragment(
    val folderId: Long = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_newFolderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this@ActionGlobalNewFolderFragment.folderId)
        return result
      }
  }

  /**
   * Both filteredFolderIds and title are required, and isDismissible is the only Boolean that
   * defaults to true.
   */
  private data class ActionGlobalSelectFolderDialogFragment(
    val filteredFolderIds: LongArray,
    val title: String,
    val isDismissible: Boolean = true,
    val selectedFolderId: Long = 0,
    val isNoneEnabled: Boolean = false,
    val isMainInterface: Boolean = false,
    val key: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectFolderDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLongArray("filtered_folder_ids", this@ActionGlobalSelectFolderDialogFragment.filteredFolderIds)
        result.putBoolean("is_dismissible", this@ActionGlobalSelectFolderDialogFragment.isDismissible)
        result.putLong("selected_folder_id", this@ActionGlobalSelectFolderDialogFragment.selectedFolderId)
        result.putBoolean("is_none_enabled", this@ActionGlobalSelectFolderDialogFragment.isNoneEnabled)
        result.putBoolean("is_main_interface", this@ActionGlobalSelectFolderDialogFragment.isMainInterface)
        result.putString("title", this@ActionGlobalSelectFolderDialogFragment.title)
        result.putString("key", this@ActionGlobalSelectFolderDialogFragment.key)
        return result
      }
  }

  private data class ActionGlobalMainFragment(
    val exit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_mainFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("exit", this@ActionGlobalMainFragment.exit)
        return result
      }
  }

  companion object {
    /**
     * The factory passes its arguments to the constructor by position, so reordering either
     * parameter list would silently swap values that share a type, such as isTitleVisible and
     * isBodyVisible.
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
    ): NavDirections = ActionGlobalNoteFragment(folderId, selectedNoteIds, noteId, body, labelsIds,
        scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    public fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
        ActionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0): NavDirections =
        ActionGlobalNewFolderFragment(folderId)

    /**
     * ActionOnlyNavDirections supplies just the action id, so the destination receives an empty
     * arguments Bundle.
     */
    public fun actionGlobalSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settingsFragment)

    /**
     * Its parameter order and defaults mirror ActionGlobalSelectFolderDialogFragment, and the
     * values are forwarded to it by position.
     */
    public fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null,
    ): NavDirections = ActionGlobalSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    /**
     * By default exit is false, so that is the value the main fragment receives unless the caller
     * passes true.
     */
    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        ActionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mainVaultFragment)
  }
}
