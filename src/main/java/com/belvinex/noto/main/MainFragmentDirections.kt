/*
 * Builds the navigation requests used to leave the main screen. The folder and filtered routes are
 * wrapped in private data classes that implement NavDirections, pairing a fixed action ID with an
 * arguments Bundle rebuilt on every read. The argument-free routes use ActionOnlyNavDirections,
 * and the global routes forward to NavGraphDirections. Callers only ever receive the NavDirections
 * interface from the companion functions, so the private classes stay hidden from them.
 */
package com.belvinex.noto.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R
import com.belvinex.noto.filtered.FilteredItemModel
import java.io.Serializable

public class MainFragmentDirections private constructor() {
  public companion object {
    /**
     * The three folder routes all write folderId under "folder_id", but this one defaults to -1,
     * while the new-folder and folder-dialog routes default to 0.
     */
    public fun actionMainFragmentToFolderFragment(folderId: Long = -1L): NavDirections =
        ActionMainFragmentToFolderFragment(folderId)

    public fun actionMainFragmentToNewFolderFragment(folderId: Long = 0L): NavDirections =
        ActionMainFragmentToNewFolderFragment(folderId)

    public fun actionMainFragmentToFolderDialogFragment(folderId: Long = 0L): NavDirections =
        ActionMainFragmentToFolderDialogFragment(folderId)

    public fun actionMainFragmentToMainDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_mainDialogFragment)

    public fun actionMainFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)

    public fun actionMainFragmentToFolderListViewDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_folderListViewDialogFragment)

    /**
     * model has no default, so every call to reach the filtered screen must supply one.
     */
    public fun actionMainFragmentToFilteredFragment(model: FilteredItemModel): NavDirections =
        ActionMainFragmentToFilteredFragment(model)

    /**
     * Unlike the local actions, this forwards all nine arguments to NavGraphDirections in
     * declaration order, and the defaults shown here are what a caller gets by leaving them out.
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

  /**
   * Because this is a data class, two instances with the same folderId compare equal and have the
   * same hash code.
   */
  private data class ActionMainFragmentToFolderFragment(
    public val folderId: Long = -1L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_folderFragment

    /**
     * The getter builds a new Bundle on every access, so edits a caller makes to one returned
     * Bundle never show up in the next.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The destination must read the same "folder_id" key. For example, the default path stores
        // folder_id = -1 here.
        result.putLong("folder_id", this.folderId)
        return result
      }
  }

  private data class ActionMainFragmentToNewFolderFragment(
    public val folderId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_newFolderFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }
  }

  private data class ActionMainFragmentToFolderDialogFragment(
    public val folderId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_folderDialogFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }
  }

  /**
   * Unlike the folder routes, the argument is an object, so the Bundle write depends on which
   * interface FilteredItemModel implements.
   */
  private data class ActionMainFragmentToFilteredFragment(
    public val model: FilteredItemModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_filteredFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs at runtime against the declared class and tests Parcelable first, so a
        // model implementing both interfaces is stored with putParcelable under "model".
        if (Parcelable::class.java.isAssignableFrom(FilteredItemModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilteredItemModel::class.java)) {
          // This branch is reached only when FilteredItemModel is Serializable but not Parcelable.
          result.putSerializable("model", this.model as Serializable)
        } else {
          // If FilteredItemModel implements neither interface, every read of arguments throws an
          // UnsupportedOperationException instead of returning a Bundle.
          throw UnsupportedOperationException(FilteredItemModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
