/*
 * Builds navigation requests for leaving the note selection dialog, each pairing an action id with
 * a Bundle of named arguments. Four of the requests come from private data classes nested here,
 * each tied to one action id. The global actions are passed on unchanged to the shared
 * NavGraphDirections object. A caller picks a factory in the companion, then hands the returned
 * NavDirections to a NavController, which reads the action id and the arguments.
 */
package com.belvinex.noto.note

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor blocks instances, so callers reach the factories through the companion
 * object.
 */
class NoteSelectionDialogFragmentDirections private constructor() {
  companion object {
    /**
     * All three strings are required, and each becomes a string argument of the confirmation
     * action.
     */
    public fun actionNoteSelectionDialogFragmentToConfirmationDialogFragment(
      confirmation: String,
      description: String,
      btnText: String,
    ): NavDirections = ActionNoteSelectionDialogFragmentToConfirmationDialogFragment(
        confirmation, description, btnText)

    public
        fun
        /**
         * Only filteredFolderIds and title are required. Any other argument that is left out takes
         * the default written here, so the default also ends up in the Bundle.
         */
        actionNoteSelectionDialogFragmentToSelectFolderDialogFragment(filteredFolderIds: LongArray,
        title: String, isDismissible: Boolean = true, selectedFolderId: Long = 0L,
        isNoneEnabled: Boolean = false, isMainInterface: Boolean = false,
        key: String? = null): NavDirections =
        ActionNoteSelectionDialogFragmentToSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    public
        fun
        /**
         * Both ids are required, with no default. isArchive is false unless the caller sets it.
         */
        actionNoteSelectionDialogFragmentToNotePagerFragment(folderId: Long, noteId: Long,
        selectedNoteIds: LongArray, isArchive: Boolean = false): NavDirections =
        ActionNoteSelectionDialogFragmentToNotePagerFragment(folderId, noteId, selectedNoteIds,
        isArchive)

    public fun
        /**
         * The title is the only argument this action carries.
         */
        actionNoteSelectionDialogFragmentToProgressIndicatorDialogFragment(title: String):
        NavDirections = ActionNoteSelectionDialogFragmentToProgressIndicatorDialogFragment(title)

    public
        fun
        /**
         * This request is not built here: the call and all nine arguments go straight to
         * NavGraphDirections, which supplies the action id and the Bundle.
         */
        actionGlobalNoteFragment(folderId: Long, selectedNoteIds: LongArray, noteId: Long = 0L,
        body: String? = null, labelsIds: LongArray? = null, scrollPosition: Int = -1,
        isTitleVisible: Boolean = false, isBodyVisible: Boolean = false,
        searchTerm: String? = null): NavDirections =
        NavGraphDirections.actionGlobalNoteFragment(folderId, selectedNoteIds, noteId, body,
        labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    /**
     * When folderId is left out, -1 is passed to the shared factory.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    public
        fun
        actionGlobalSelectFolderDialogFragment(filteredFolderIds: LongArray, title: String,
        isDismissible: Boolean = true, selectedFolderId: Long = 0L, isNoneEnabled: Boolean = false,
        isMainInterface: Boolean = false, key: String? = null): NavDirections =
        NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    public
        fun
        actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }

  /**
   * Being a data class, two requests with the same three strings compare as equal.
   */
  private data class ActionNoteSelectionDialogFragmentToConfirmationDialogFragment(
    public val confirmation: String,
    public val description: String,
    public val btnText: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_confirmationDialogFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to a Bundle after it is
     * returned never reach this object.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("confirmation", this.confirmation)
        result.putString("description", this.description)
        // The Bundle keys are snake_case, so the property btnText is stored under "btn_text". The
        // receiving side must read that exact key.
        result.putString("btn_text", this.btnText)
        return result
      }
  }

  private data class ActionNoteSelectionDialogFragmentToSelectFolderDialogFragment(
    public val filteredFolderIds: LongArray,
    public val title: String,
    public val isDismissible: Boolean = true,
    public val selectedFolderId: Long = 0L,
    public val isNoneEnabled: Boolean = false,
    public val isMainInterface: Boolean = false,
    public val key: String? = null,
  ) : NavDirections {
    /**
     * The same receiving dialog is also reached through actionGlobalSelectFolderDialogFragment,
     * but this request carries its own local action id.
     */
    public override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_selectFolderDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The order of the put calls has no effect, because a Bundle looks values up by key.
        result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
        result.putBoolean("is_dismissible", this.isDismissible)
        result.putLong("selected_folder_id", this.selectedFolderId)
        result.putBoolean("is_none_enabled", this.isNoneEnabled)
        result.putBoolean("is_main_interface", this.isMainInterface)
        result.putString("title", this.title)
        // A null key is still written, so the Bundle holds "key" with a null value instead of
        // leaving the entry out.
        result.putString("key", this.key)
        return result
      }
  }

  private data class ActionNoteSelectionDialogFragmentToNotePagerFragment(
    public val folderId: Long,
    public val noteId: Long,
    public val selectedNoteIds: LongArray,
    public val isArchive: Boolean = false,
  ) : NavDirections {
    /**
     * The arguments are ids plus the whole array of selected note ids, which the pager receives
     * under "selected_note_ids".
     */
    public override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_notePagerFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Both ids are written as long values. A caller that passes 0 gets 0 stored, with no check
        // made here.
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putBoolean("is_archive", this.isArchive)
        return result
      }
  }

  private data class ActionNoteSelectionDialogFragmentToProgressIndicatorDialogFragment(
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_progressIndicatorDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The Bundle contains exactly one entry, the title string.
        result.putString("title", this.title)
        return result
      }
  }
}
