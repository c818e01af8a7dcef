/*
 * Builds the navigation requests that leave the note pager screen: two actions specific to this
 * screen and several app-wide ones. Each private data class stores the arguments for one action
 * and writes them into a Bundle under fixed snake_case keys whenever `arguments` is read. The
 * outer class cannot be instantiated, so the companion functions are the only way to obtain these
 * objects. The global actions simply forward to NavGraphDirections.
 */
package com.belvinex.noto.note

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

class NotePagerFragmentDirections private constructor() {
  /**
   * Carries the arguments for opening a single note; as a data class its equality compares
   * LongArray fields by reference, so equal array contents alone don't make two instances equal.
   */
  private data class ActionNotePagerFragmentToNoteFragment(
    public val folderId: Long,
    public val selectedNoteIds: LongArray,
    public val noteId: Long = 0L,
    public val body: String? = null,
    public val labelsIds: LongArray? = null,
    public val scrollPosition: Int = -1,
    public val isTitleVisible: Boolean = false,
    public val isBodyVisible: Boolean = false,
    public val searchTerm: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notePagerFragment_to_noteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, and every key is written even when its value is
        // null or a default; with only folderId 5 and an array given, the bundle holds note_id 0,
        // scroll_position -1 and a null body.
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putString("body", this.body)
        result.putLongArray("labels_ids", this.labelsIds)
        result.putInt("scroll_position", this.scrollPosition)
        result.putBoolean("is_title_visible", this.isTitleVisible)
        result.putBoolean("is_body_visible", this.isBodyVisible)
        // These string keys are what the receiving screen reads back, so renaming one here breaks
        // that side.
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putString("search_term", this.searchTerm)
        return result
      }
  }

  /**
   * Holds the three required strings for the confirmation dialog; none can be null, unlike the
   * optional strings of the note action.
   */
  private data class ActionNotePagerFragmentToConfirmationDialogFragment(
    public val confirmation: String,
    public val description: String,
    public val btnText: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notePagerFragment_to_confirmation_dialog_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("confirmation", this.confirmation)
        result.putString("description", this.description)
        result.putString("btn_text", this.btnText)
        return result
      }
  }

  public companion object {
    /**
     * Defaults mirror the data class parameters, so omitted arguments reach the bundle with the
     * same values.
     */
    public fun actionNotePagerFragmentToNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0L,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null,
    ): NavDirections = ActionNotePagerFragmentToNoteFragment(folderId, selectedNoteIds, noteId, body,
        labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    public fun actionNotePagerFragmentToConfirmationDialogFragment(
      confirmation: String,
      description: String,
      btnText: String,
    ): NavDirections = ActionNotePagerFragmentToConfirmationDialogFragment(confirmation,
        description, btnText)

    /**
     * Same parameter list and defaults as the screen-specific note action, but it resolves to the
     * app-wide action ID from NavGraphDirections.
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
    ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(folderId, selectedNoteIds,
        noteId, body, labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    /**
     * Defaults differ between the two folder actions, -1 here and 0 for the new-folder action, and
     * are passed through unchanged.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * Only filteredFolderIds and title are required; the other five fall back to the listed
     * defaults.
     */
    public fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null,
    ): NavDirections =
        NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
