/*
 * Builds the NavDirections objects that the filtered screen hands to navigation. Each local
 * factory in the companion wraps its arguments in a private data class. That class pairs a fixed
 * actionId with an arguments getter that packs every field into a Bundle under a snake_case key,
 * and the destination must read the same key strings back. The global factories build nothing
 * here; they forward their parameters unchanged to NavGraphDirections, which supplies their action
 * ids and keys. The private constructor and private classes leave the companion functions as the
 * only way to get a directions object.
 */
package com.mibebex.app.filtered

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibebex.app.NavGraphDirections
import com.mibebex.app.R

/**
 * The constructor is private and there are no instance members, so callers only use the companion
 * functions.
 */
class FilteredFragmentDirections private constructor() {
  /**
   * Data class equality compares the LongArray field by reference, so two of these built from
   * separate arrays with the same ids are not equal.
   */
  private data class ActionFilteredFragmentToSelectFolderDialogFragment(
    val filteredFolderIds: LongArray,
    val title: String,
    val isDismissible: Boolean = true,
    val selectedFolderId: Long = 0L,
    val isNoneEnabled: Boolean = false,
    val isMainInterface: Boolean = false,
    val key: String? = null
  ) : NavDirections {
    /**
     * This id must name an action that leaves the filtered destination in the navigation graph, or
     * navigating with this object fails.
     */
    override val actionId: Int =
        R.id.action_filteredFragment_to_selectFolderDialogFragment

    /**
     * A new Bundle is built on every read. Every field is written, defaults included, so the
     * receiver always finds all seven keys. When key is null, the "key" entry is present with a
     * null value.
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
        result.putString("key", this.key)
        return result
      }
  }

  /**
   * The only argument is the exit flag, which defaults to false and is always written under
   * "exit".
   */
  private data class ActionFilteredFragmentToMainFragment(
    val exit: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_filteredFragment_to_mainFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("exit", this.exit)
        return result
      }
  }

  /**
   * Only folderId and selectedNoteIds are required. With the defaults, the Bundle holds note_id=0,
   * scroll_position=-1 and both visibility flags false, and body, labels_ids and search_term are
   * null.
   */
  private data class ActionFilteredFragmentToNoteFragment(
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
    override val actionId: Int = R.id.action_filteredFragment_to_noteFragment

    override val arguments: Bundle
      get() {
        // The order of the put calls differs from the constructor order. That does not matter,
        // because the receiver reads the Bundle by key, not by position.
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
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
   * The destination integer is passed through untouched as "destination"; what it means is up to
   * the receiving dialog.
   */
  private data class ActionFilteredFragmentToNoteDialogFragment(
    val folderId: Long,
    val noteId: Long,
    val destination: Int,
    val selectedNoteIds: LongArray,
    val isSelectionEnabled: Boolean = false,
    val isSelectAllEnabled: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_filteredFragment_to_noteDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putInt("destination", this.destination)
        result.putBoolean("is_selection_enabled", this.isSelectionEnabled)
        result.putBoolean("is_select_all_enabled", this.isSelectAllEnabled)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        return result
      }
  }

  /**
   * Here the folder id defaults to -1L, while the new-folder global action below defaults to 0L,
   * so leaving out the argument sends different values to different screens.
   */
  private data class ActionFilteredFragmentToFolderFragment(
    val folderId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_filteredFragment_to_folderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }
  }

  /**
   * All three strings are required and have no defaults, so a caller must always supply the
   * confirmation text, the description and the button text.
   */
  private data class ActionFilteredFragmentToConfirmationDialogFragment(
    val confirmation: String,
    val description: String,
    val btnText: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_filteredFragment_to_confirmationDialogFragment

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
   * isArchive is the only optional argument. For example, (3, 7, ids) gives folder_id=3,
   * note_id=7, the ids array and is_archive=false.
   */
  private data class ActionFilteredFragmentToNotePagerFragment(
    val folderId: Long,
    val noteId: Long,
    val selectedNoteIds: LongArray,
    val isArchive: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_filteredFragment_to_notePagerFragment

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
   * Each factory mirrors its class's constructor, with the same order and defaults. For example,
   * actionFilteredFragmentToFolderFragment() gives a Bundle holding only folder_id=-1.
   */
  companion object {
    public fun actionFilteredFragmentToSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections =
        ActionFilteredFragmentToSelectFolderDialogFragment(
        filteredFolderIds,
        title,
        isDismissible,
        selectedFolderId,
        isNoneEnabled,
        isMainInterface,
        key
        )

    /**
     * Unlike actionGlobalMainFragment below, this uses the local action id from filteredFragment,
     * though both carry the same single exit argument.
     */
    public fun actionFilteredFragmentToMainFragment(exit: Boolean = false): NavDirections =
        ActionFilteredFragmentToMainFragment(exit)

    /**
     * This takes the same parameters and defaults as actionGlobalNoteFragment; the two differ only
     * in which action id the returned object carries.
     */
    public fun actionFilteredFragmentToNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0L,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null
    ): NavDirections = ActionFilteredFragmentToNoteFragment(
        folderId,
        selectedNoteIds,
        noteId,
        body,
        labelsIds,
        scrollPosition,
        isTitleVisible,
        isBodyVisible,
        searchTerm
    )

    /**
     * The four leading arguments have no defaults, so every call must give folder, note,
     * destination and the selected ids.
     */
    public fun actionFilteredFragmentToNoteDialogFragment(
      folderId: Long,
      noteId: Long,
      destination: Int,
      selectedNoteIds: LongArray,
      isSelectionEnabled: Boolean = false,
      isSelectAllEnabled: Boolean = false
    ): NavDirections = ActionFilteredFragmentToNoteDialogFragment(
        folderId,
        noteId,
        destination,
        selectedNoteIds,
        isSelectionEnabled,
        isSelectAllEnabled
    )

    public fun actionFilteredFragmentToFolderFragment(folderId: Long = -1L): NavDirections =
        ActionFilteredFragmentToFolderFragment(folderId)

    public fun actionFilteredFragmentToConfirmationDialogFragment(
      confirmation: String,
      description: String,
      btnText: String
    ): NavDirections = ActionFilteredFragmentToConfirmationDialogFragment(
        confirmation,
        description,
        btnText
    )

    public fun actionFilteredFragmentToNotePagerFragment(
      folderId: Long,
      noteId: Long,
      selectedNoteIds: LongArray,
      isArchive: Boolean = false
    ): NavDirections = ActionFilteredFragmentToNotePagerFragment(
        folderId,
        noteId,
        selectedNoteIds,
        isArchive
    )

    /**
     * This forwards to NavGraphDirections, so the action id and Bundle keys come from there rather
     * than from the classes above.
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
      searchTerm: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(
        folderId,
        selectedNoteIds,
        noteId,
        body,
        labelsIds,
        scrollPosition,
        isTitleVisible,
        isBodyVisible,
        searchTerm
    )

    /**
     * This keeps the -1L default of the local folder action but routes through the graph-wide
     * action instead.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    /**
     * The default here is 0L, not -1L; the value goes straight to NavGraphDirections.
     */
    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    /**
     * There are no arguments; NavGraphDirections alone decides the action id and Bundle.
     */
    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * This mirrors the local select-folder factory parameter for parameter, defaults included, but
     * takes its action id from NavGraphDirections.
     */
    public fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(
        filteredFolderIds,
        title,
        isDismissible,
        selectedFolderId,
        isNoneEnabled,
        isMainInterface,
        key
    )

    /**
     * The exit flag defaults to false, like the local main-fragment factory.
     */
    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    /**
     * There are no arguments, so the result depends only on NavGraphDirections.
     */
    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
