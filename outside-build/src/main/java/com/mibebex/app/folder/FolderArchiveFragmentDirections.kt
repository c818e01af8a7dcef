/*
 * Builds the NavDirections values (an action id plus an argument Bundle) that the folder archive
 * screen hands to navigation. Three routes leaving this screen are private data classes, each with
 * a companion factory that wraps its parameters, and their arguments getters copy every field into
 * a new Bundle under snake_case keys. The other companion factories forward unchanged to
 * NavGraphDirections for graph-wide actions. A destination can only read a value under the exact
 * key string written here, so renaming a key on one side alone loses that argument.
 */
package com.mibebex.app.folder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibebex.app.NavGraphDirections
import com.mibebex.app.R

/**
 * The private constructor stops instantiation, so every direction is obtained through the
 * companion object.
 */
public class FolderArchiveFragmentDirections private constructor() {

  /**
   * Being a data class with a LongArray property, equals and hashCode compare selectedNoteIds by
   * array identity, so two instances holding arrays with equal contents are not equal.
   */
  private data class ActionFolderArchiveFragmentToNotePagerFragment(
    val folderId: Long,
    val noteId: Long,
    val selectedNoteIds: LongArray,
    val isArchive: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_folderArchiveFragment_to_notePagerFragment

    /**
     * Each read of arguments builds a fresh Bundle from the current fields, so editing a returned
     * Bundle does not change what later reads produce.
     */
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
   * Carries the three strings a confirmation dialog shows; none are nullable, so a caller must
   * always supply all three.
   */
  private data class 
      ActionFolderArchiveFragmentToConfirmationDialogFragment(
    val confirmation: String,
    val description: String,
    val btnText: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_folderArchiveFragment_to_confirmationDialogFragment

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
   * Defaults let a caller pass only folderId and selectedNoteIds; the others then arrive as noteId
   * 0, scroll position -1, both visibility flags false and null for body, labels and search term.
   */
  private data class ActionFolderArchiveFragmentToNoteFragment(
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
    override val actionId: Int = R.id.action_folderArchiveFragment_to_noteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        // Nullable values are still written, so the key exists in the Bundle even when its value
        // is null.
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

  public companion object {
    /**
     * Factories return the NavDirections interface so callers never depend on the private classes
     * behind them.
     */
    fun actionFolderArchiveFragmentToNotePagerFragment(
      folderId: Long,
      noteId: Long,
      selectedNoteIds: LongArray,
      isArchive: Boolean = false
    ): NavDirections =
      ActionFolderArchiveFragmentToNotePagerFragment(folderId, noteId, selectedNoteIds, isArchive)

    fun actionFolderArchiveFragmentToConfirmationDialogFragment(
      confirmation: String,
      description: String,
      btnText: String
    ): NavDirections =
      ActionFolderArchiveFragmentToConfirmationDialogFragment(confirmation, description, btnText)

    fun actionFolderArchiveFragmentToNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0L,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null
    ): NavDirections =
      ActionFolderArchiveFragmentToNoteFragment(
        folderId = folderId,
        selectedNoteIds = selectedNoteIds,
        noteId = noteId,
        body = body,
        labelsIds = labelsIds,
        scrollPosition = scrollPosition,
        isTitleVisible = isTitleVisible,
        isBodyVisible = isBodyVisible,
        searchTerm = searchTerm
      )

    /**
     * Every argument is forwarded by name, so the defaults declared here are the ones in force
     * whenever a caller omits a value, and any defaults declared in NavGraphDirections never take
     * effect through this path.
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
    ): NavDirections =
      NavGraphDirections.actionGlobalNoteFragment(
        folderId = folderId,
        selectedNoteIds = selectedNoteIds,
        noteId = noteId,
        body = body,
        labelsIds = labelsIds,
        scrollPosition = scrollPosition,
        isTitleVisible = isTitleVisible,
        isBodyVisible = isBodyVisible,
        searchTerm = searchTerm
      )

    /**
     * The default folderId here is -1, while actionGlobalNewFolderFragment defaults to 0; the two
     * must not be swapped when editing either call.
     */
    fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
      NavGraphDirections.actionGlobalFolderFragment(folderId)

    fun actionGlobalSettingsFragment(): NavDirections =
      NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * Only filteredFolderIds and title are required; key defaults to null and isDismissible to
     * true, and all seven values are passed on by name.
     */
    fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections =
      NavGraphDirections.actionGlobalSelectFolderDialogFragment(
          filteredFolderIds = filteredFolderIds,
          title = title,
          isDismissible = isDismissible,
          selectedFolderId = selectedFolderId,
          isNoneEnabled = isNoneEnabled,
          isMainInterface = isMainInterface,
          key = key
      )

    fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
      NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    /**
     * The exit flag defaults to false when omitted and is passed straight through to the global
     * action.
     */
    fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
      NavGraphDirections.actionGlobalMainFragment(exit)

    fun actionGlobalMainVaultFragment(): NavDirections =
      NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
