/*
 * Builds the navigation requests that leave the note pager screen, each as a `NavDirections`
 * holding an action id and an argument `Bundle`. Two actions are local and carried by private data
 * classes, and the companion's factory functions are the only way to create them. The remaining
 * global actions are forwarded unchanged to `NavGraphDirections`. A caller passes the returned
 * object to a navigation controller, which reads `actionId` and `arguments`.
 */
package com.mibebex.app.note

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibebex.app.NavGraphDirections
import com.mibebex.app.R

/**
 * The private constructor means no instance is ever made; every member is used through the
 * companion.
 */
class NotePagerFragmentDirections private constructor() {
  /**
   * As a data class with `LongArray` properties, equality compares the arrays by identity, so two
   * instances with equal array contents are not equal.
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

    /**
     * Each read builds a new `Bundle` from the current property values, so changes made to a
     * bundle after it is read do not reach the object.
     */
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Keys are snake_case forms of the property names, for example `labelsIds` becomes
        // "labels_ids".
        result.putLong("folder_id", this.folderId)
        // Defaults are written too, so `note_id` is present as 0 even when the caller omits it.
        result.putLong("note_id", this.noteId)
        // A null `body`, `labelsIds` or `searchTerm` is still stored under its key with a null
        // value.
        result.putString("body", this.body)
        result.putLongArray("labels_ids", this.labelsIds)
        // The default here is -1.
        result.putInt("scroll_position", this.scrollPosition)
        result.putBoolean("is_title_visible", this.isTitleVisible)
        result.putBoolean("is_body_visible", this.isBodyVisible)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putString("search_term", this.searchTerm)
        return result
      }
  }

  private data class ActionNotePagerFragmentToConfirmationDialogFragment(
    public val confirmation: String,
    public val description: String,
    public val btnText: String,
  ) : NavDirections {
    /**
     * This action takes three required strings and no defaults, so all three bundle entries always
     * hold the caller's values.
     */
    public override val actionId: Int = R.id.action_notePagerFragment_to_confirmation_dialog_fragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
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
     * Returns the private class as `NavDirections`, and its default values match those of the data
     * class.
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
    ): NavDirections = ActionNotePagerFragmentToNoteFragment(folderId, selectedNoteIds, noteId,
        body, labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    public fun actionNotePagerFragmentToConfirmationDialogFragment(
      confirmation: String,
      description: String,
      btnText: String,
    ): NavDirections = ActionNotePagerFragmentToConfirmationDialogFragment(confirmation,
        description, btnText)

    /**
     * Takes the same parameters and defaults as the local note action but sends them to
     * `NavGraphDirections` in the same order.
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
     * The default folder id is -1L here, but 0L for the new-folder action below.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * All seven arguments are forwarded in their declared order.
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
