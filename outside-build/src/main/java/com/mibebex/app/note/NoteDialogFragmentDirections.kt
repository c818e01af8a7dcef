/*
 * Builds the navigation requests that a note dialog screen hands to a navigation controller, each
 * pairing an action id with a Bundle of arguments. Callers use only the companion factory
 * functions. These either wrap their arguments in one of the private direction classes or forward
 * them to NavGraphDirections for the graph-wide actions. Each private class keeps its values as
 * properties and writes them into a new Bundle under snake_case keys that differ from the
 * camelCase property names. No state is shared between the classes, and no call depends on another
 * having been made first.
 */
package com.mibebex.app.note

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibebex.app.NavGraphDirections
import com.mibebex.app.R

/**
 * The private constructor leaves the companion object as the only entry point, so the outer class
 * is never instantiated.
 */
class NoteDialogFragmentDirections private constructor() {
  /**
   * Carries the folder and note ids for the reminder dialog; leaving noteId out stores 0L under
   * "note_id".
   */
  private data class ActionNoteDialogFragmentToNoteReminderDialogFragment(
    val folderId: Long,
    val noteId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteDialogFragment_to_noteReminderDialogFragment

    /**
     * A getter rather than a stored value, so each read of arguments builds a fresh Bundle from
     * the current properties.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        return result
      }
  }

  /**
   * All three strings are required and non-null, so every confirmation key always holds text.
   */
  private data class ActionNoteDialogFragmentToConfirmationDialogFragment(
    val confirmation: String,
    val description: String,
    val btnText: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteDialogFragment_to_confirmationDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("confirmation", this.confirmation)
        result.putString("description", this.description)
        result.putString("btn_text", this.btnText)
        return result
      }
  }

  /**
   * Only filteredFolderIds and title lack defaults; a call with just those two yields
   * is_dismissible true, selected_folder_id 0, is_none_enabled and is_main_interface false, and a
   * null key.
   */
  private data class ActionNoteDialogFragmentToSelectFolderDialogFragment(
    val filteredFolderIds: LongArray,
    val title: String,
    val isDismissible: Boolean = true,
    val selectedFolderId: Long = 0L,
    val isNoneEnabled: Boolean = false,
    val isMainInterface: Boolean = false,
    val key: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteDialogFragment_to_selectFolderDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
        result.putBoolean("is_dismissible", this.isDismissible)
        result.putLong("selected_folder_id", this.selectedFolderId)
        result.putBoolean("is_none_enabled", this.isNoneEnabled)
        result.putBoolean("is_main_interface", this.isMainInterface)
        result.putString("title", this.title)
        // A null key is still written, so the Bundle contains "key" mapped to null rather than
        // leaving the key out.
        result.putString("key", this.key)
        return result
      }
  }

  /**
   * noteId has no default here, unlike in the reminder and note actions, so a pager request always
   * names a note.
   */
  private data class ActionNoteDialogFragmentToNotePagerFragment(
    val folderId: Long,
    val noteId: Long,
    val selectedNoteIds: LongArray,
    val isArchive: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteDialogFragment_to_notePagerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putBoolean("is_archive", this.isArchive)
        return result
      }
  }

  /**
   * The constructor order (folderId, selectedNoteIds, noteId, body and so on) differs from the
   * order the keys are written below; positional callers must follow the constructor order.
   */
  private data class ActionNoteDialogFragmentToNoteFragment(
    val folderId: Long,
    val selectedNoteIds: LongArray,
    val noteId: Long = 0L,
    val body: String? = null,
    val labelsIds: LongArray? = null,
    val scrollPosition: Int = -1,
    val isTitleVisible: Boolean = false,
    val isBodyVisible: Boolean = false,
    val searchTerm: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteDialogFragment_to_noteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putString("body", this.body)
        result.putLongArray("labels_ids", this.labelsIds)
        // An omitted scroll position is written as -1, not 0.
        result.putInt("scroll_position", this.scrollPosition)
        result.putBoolean("is_title_visible", this.isTitleVisible)
        result.putBoolean("is_body_visible", this.isBodyVisible)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putString("search_term", this.searchTerm)
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface, which keeps the concrete classes hidden
   * from callers.
   */
  companion object {
    fun actionNoteDialogFragmentToNoteReminderDialogFragment(folderId: Long,
        noteId: Long = 0L): NavDirections = ActionNoteDialogFragmentToNoteReminderDialogFragment(folderId,
        noteId)

    fun actionNoteDialogFragmentToConfirmationDialogFragment(
      confirmation: String,
      description: String,
      btnText: String
    ): NavDirections = ActionNoteDialogFragmentToConfirmationDialogFragment(confirmation, description,
        btnText)

    fun actionNoteDialogFragmentToSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections = ActionNoteDialogFragmentToSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    fun actionNoteDialogFragmentToNotePagerFragment(
      folderId: Long,
      noteId: Long,
      selectedNoteIds: LongArray,
      isArchive: Boolean = false
    ): NavDirections = ActionNoteDialogFragmentToNotePagerFragment(folderId, noteId, selectedNoteIds,
        isArchive)

    fun actionNoteDialogFragmentToNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0L,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null
    ): NavDirections = ActionNoteDialogFragmentToNoteFragment(folderId, selectedNoteIds, noteId, body,
        labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    /**
     * Graph-wide actions: both the action id and the Bundle come from NavGraphDirections, so their
     * ids and keys are whatever that object defines.
     */
    fun actionGlobalNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0L,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(folderId, selectedNoteIds, noteId, body,
        labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

    /**
     * Omitting the folder id here gives -1L, while the new-folder action below gives 0L when its
     * id is omitted.
     */
    fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    /**
     * Takes no arguments and simply returns the graph-wide settings action.
     */
    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

    /**
     * exit defaults to false when omitted.
     */
    fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
