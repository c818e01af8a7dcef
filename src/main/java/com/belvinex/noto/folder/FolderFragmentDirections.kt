/*
 * Builds the NavDirections objects for each navigation action that leaves the folder screen. Each
 * private data class pairs one action id from R.id with a Bundle of its arguments, and that Bundle
 * is rebuilt every time `arguments` is read. Outside code cannot name these classes, so it gets
 * them through the companion factories, which return only the NavDirections interface. The global
 * actions are passed straight on to NavGraphDirections. A caller typically hands the result to a
 * NavController, which reads actionId and then arguments.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor means this class is never instantiated; all access goes through the
 * companion object.
 */
class FolderFragmentDirections private constructor() {
  /**
   * Direction to the note screen. Data class equality compares the LongArray fields by reference,
   * so two instances holding equal-content arrays are not equal.
   */
  private data class ActionFolderFragmentToNoteFragment(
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
    /**
     * actionId names the action in the navigation graph resource, and the graph decides which
     * destination it opens.
     */
    public override val actionId: Int = R.id.action_folderFragment_to_noteFragment

    /**
     * Each read builds a fresh Bundle, so later changes to the arrays passed in are seen on the
     * next read. The key strings must match the argument names the destination reads. Null body,
     * labelsIds and searchTerm are still written under their keys as null values.
     */
    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToNoteFragment.folderId)
      putLong("note_id", this@ActionFolderFragmentToNoteFragment.noteId)
      putString("body", this@ActionFolderFragmentToNoteFragment.body)
      putLongArray("labels_ids", this@ActionFolderFragmentToNoteFragment.labelsIds)
      // When the caller omits scrollPosition, -1 is written under this key rather than leaving the
      // key absent.
      putInt("scroll_position", this@ActionFolderFragmentToNoteFragment.scrollPosition)
      putBoolean("is_title_visible", this@ActionFolderFragmentToNoteFragment.isTitleVisible)
      putBoolean("is_body_visible", this@ActionFolderFragmentToNoteFragment.isBodyVisible)
      putLongArray("selected_note_ids", this@ActionFolderFragmentToNoteFragment.selectedNoteIds)
      putString("search_term", this@ActionFolderFragmentToNoteFragment.searchTerm)
    }
  }

  /**
   * folderId has a default, so "folder_id" is always present in the Bundle, holding 0 when the
   * caller gives no value.
   */
  private data class ActionFolderFragmentToFolderArchiveFragment(
    public val folderId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_folderArchiveFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToFolderArchiveFragment.folderId)
    }
  }

  /**
   * destination is an Int the caller chooses, passed through unchanged under "destination". Both
   * selection flags default to false.
   */
  private data class ActionFolderFragmentToNoteDialogFragment(
    public val folderId: Long,
    public val noteId: Long,
    public val destination: Int,
    public val selectedNoteIds: LongArray,
    public val isSelectionEnabled: Boolean = false,
    public val isSelectAllEnabled: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_noteDialogFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToNoteDialogFragment.folderId)
      putLong("note_id", this@ActionFolderFragmentToNoteDialogFragment.noteId)
      // The order of put calls has no effect, because Bundle entries are looked up by key.
      putInt("destination", this@ActionFolderFragmentToNoteDialogFragment.destination)
      putBoolean("is_selection_enabled",
          this@ActionFolderFragmentToNoteDialogFragment.isSelectionEnabled)
      putBoolean("is_select_all_enabled",
          this@ActionFolderFragmentToNoteDialogFragment.isSelectAllEnabled)
      putLongArray("selected_note_ids",
          this@ActionFolderFragmentToNoteDialogFragment.selectedNoteIds)
    }
  }

  /**
   * Has the same shape as the archive action (one folder id, default 0), but it uses a different
   * action id.
   */
  private data class ActionFolderFragmentToFolderDialogFragment(
    public val folderId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_folderDialogFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToFolderDialogFragment.folderId)
    }
  }

  /**
   * Nothing but the action id separates this class from the label dialog action below; both write
   * "folder_id" and "label_id".
   */
  private data class ActionFolderFragmentToNewLabelDialogFragment(
    public val folderId: Long,
    public val labelId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_newLabelDialogFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToNewLabelDialogFragment.folderId)
      putLong("label_id", this@ActionFolderFragmentToNewLabelDialogFragment.labelId)
    }
  }

  /**
   * labelId defaults to 0, so opening the dialog without a label still puts "label_id" = 0 into
   * the Bundle.
   */
  private data class ActionFolderFragmentToLabelDialogFragment(
    public val folderId: Long,
    public val labelId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_labelDialogFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToLabelDialogFragment.folderId)
      putLong("label_id", this@ActionFolderFragmentToLabelDialogFragment.labelId)
    }
  }

  /**
   * folderId has no default, so every caller must supply it.
   */
  private data class ActionFolderFragmentToNoteListViewDialogFragment(
    public val folderId: Long,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_noteListViewDialogFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToNoteListViewDialogFragment.folderId)
    }
  }

  /**
   * exit defaults to false and is written under "exit". actionGlobalMainFragment takes the same
   * argument but goes through NavGraphDirections instead.
   */
  private data class ActionFolderFragmentToMainFragment(
    public val exit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_mainFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putBoolean("exit", this@ActionFolderFragmentToMainFragment.exit)
    }
  }

  /**
   * Carries the current folder and the array of selected note ids under "selected_note_ids"; the
   * array is stored as given.
   */
  private data class ActionFolderFragmentToNoteSelectionDialogFragment(
    public val folderId: Long,
    public val selectedNoteIds: LongArray,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_noteSelectionDialogFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToNoteSelectionDialogFragment.folderId)
      putLongArray("selected_note_ids",
          this@ActionFolderFragmentToNoteSelectionDialogFragment.selectedNoteIds)
    }
  }

  /**
   * isArchive is the only optional field. noteId and selectedNoteIds are required, so the pager
   * always gets a note id plus the id list.
   */
  private data class ActionFolderFragmentToNotePagerFragment(
    public val folderId: Long,
    public val noteId: Long,
    public val selectedNoteIds: LongArray,
    public val isArchive: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_notePagerFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToNotePagerFragment.folderId)
      putLong("note_id", this@ActionFolderFragmentToNotePagerFragment.noteId)
      putBoolean("is_archive", this@ActionFolderFragmentToNotePagerFragment.isArchive)
      putLongArray("selected_note_ids",
          this@ActionFolderFragmentToNotePagerFragment.selectedNoteIds)
    }
  }

  /**
   * noteId defaults to 0, so a call with only a folder id still writes "note_id" = 0.
   */
  private data class ActionFolderFragmentToNoteReminderDialogFragment(
    public val folderId: Long,
    public val noteId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_folderFragment_to_noteReminderDialogFragment

    public override val arguments: Bundle get() = Bundle().apply {
      putLong("folder_id", this@ActionFolderFragmentToNoteReminderDialogFragment.folderId)
      putLong("note_id", this@ActionFolderFragmentToNoteReminderDialogFragment.noteId)
    }
  }

  /**
   * The factories give callers named and default parameters while keeping the concrete classes
   * private. Each one returns a new instance on every call.
   */
  public companion object {
    /**
     * The named arguments in the constructor call below follow a different order from the
     * parameter list. Because they are named, reordering either list cannot swap values.
     */
    public fun actionFolderFragmentToNoteFragment(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0L,
      body: String? = null,
      labelsIds: LongArray? = null,
      scrollPosition: Int = -1,
      isTitleVisible: Boolean = false,
      isBodyVisible: Boolean = false,
      searchTerm: String? = null,
    ): NavDirections = ActionFolderFragmentToNoteFragment(
      folderId = folderId,
      noteId = noteId,
      body = body,
      labelsIds = labelsIds,
      scrollPosition = scrollPosition,
      isTitleVisible = isTitleVisible,
      isBodyVisible = isBodyVisible,
      selectedNoteIds = selectedNoteIds,
      searchTerm = searchTerm
    )

    /**
     * Calling this with no argument gives a direction whose Bundle holds "folder_id" = 0.
     */
    public fun actionFolderFragmentToFolderArchiveFragment(folderId: Long = 0L): NavDirections =
        ActionFolderFragmentToFolderArchiveFragment(folderId)

    /**
     * destination and selectedNoteIds are required. Leaving out the two flags writes false for
     * both keys.
     */
    public fun actionFolderFragmentToNoteDialogFragment(
      folderId: Long,
      noteId: Long,
      destination: Int,
      selectedNoteIds: LongArray,
      isSelectionEnabled: Boolean = false,
      isSelectAllEnabled: Boolean = false,
    ): NavDirections = ActionFolderFragmentToNoteDialogFragment(
      folderId = folderId,
      noteId = noteId,
      destination = destination,
      isSelectionEnabled = isSelectionEnabled,
      isSelectAllEnabled = isSelectAllEnabled,
      selectedNoteIds = selectedNoteIds
    )

    /**
     * Example: actionFolderFragmentToFolderDialogFragment(7) produces arguments {"folder_id": 7}
     * under the folder dialog action id.
     */
    public fun actionFolderFragmentToFolderDialogFragment(folderId: Long = 0L): NavDirections =
        ActionFolderFragmentToFolderDialogFragment(folderId)

    /**
     * labelId defaults to 0, which matches the default in the data class.
     */
    public fun actionFolderFragmentToNewLabelDialogFragment(folderId: Long, labelId: Long = 0L):
        NavDirections = ActionFolderFragmentToNewLabelDialogFragment(folderId, labelId)

    public fun actionFolderFragmentToLabelDialogFragment(folderId: Long, labelId: Long = 0L):
        NavDirections = ActionFolderFragmentToLabelDialogFragment(folderId, labelId)

    /**
     * Simply forwards the folder id; no other arguments exist for this action.
     */
    public fun actionFolderFragmentToNoteListViewDialogFragment(folderId: Long): NavDirections =
        ActionFolderFragmentToNoteListViewDialogFragment(folderId)

    /**
     * Same argument and default as actionGlobalMainFragment, but this builds the
     * folder-screen-specific action id.
     */
    public fun actionFolderFragmentToMainFragment(exit: Boolean = false): NavDirections =
        ActionFolderFragmentToMainFragment(exit)

    /**
     * Both arguments are required, and the array is passed through without being copied here.
     */
    public fun actionFolderFragmentToNoteSelectionDialogFragment(folderId: Long,
        selectedNoteIds: LongArray): NavDirections =
        ActionFolderFragmentToNoteSelectionDialogFragment(folderId, selectedNoteIds)

    /**
     * isArchive defaults to false. The other three values are required and go to the constructor
     * by name.
     */
    public fun actionFolderFragmentToNotePagerFragment(
      folderId: Long,
      noteId: Long,
      selectedNoteIds: LongArray,
      isArchive: Boolean = false,
    ): NavDirections = ActionFolderFragmentToNotePagerFragment(
      folderId = folderId,
      noteId = noteId,
      isArchive = isArchive,
      selectedNoteIds = selectedNoteIds
    )

    /**
     * With noteId omitted, the result carries "note_id" = 0.
     */
    public fun actionFolderFragmentToNoteReminderDialogFragment(folderId: Long, noteId: Long =
        0L): NavDirections = ActionFolderFragmentToNoteReminderDialogFragment(folderId, noteId)

    /**
     * Every argument is passed explicitly, so the defaults declared here decide the values and
     * NavGraphDirections' own defaults are never used for omitted arguments.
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
        folderId = folderId,
        noteId = noteId,
        body = body,
        labelsIds = labelsIds,
        scrollPosition = scrollPosition,
        isTitleVisible = isTitleVisible,
        isBodyVisible = isBodyVisible,
        selectedNoteIds = selectedNoteIds,
        searchTerm = searchTerm
    )

    /**
     * The default folder id here is -1L, unlike the 0L default of actionGlobalNewFolderFragment
     * below. An argument-free call therefore gives different folder ids to the two actions.
     */
    public fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
        NavGraphDirections.actionGlobalFolderFragment(folderId)

    public fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
        NavGraphDirections.actionGlobalNewFolderFragment(folderId)

    /**
     * Takes no arguments; the returned direction depends only on NavGraphDirections.
     */
    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * filteredFolderIds and title must be supplied. isDismissible defaults to true, while the
     * other flags default to false and key to null.
     */
    public fun actionGlobalSelectFolderDialogFragment(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long = 0L,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(
        filteredFolderIds = filteredFolderIds,
        title = title,
        isDismissible = isDismissible,
        selectedFolderId = selectedFolderId,
        isNoneEnabled = isNoneEnabled,
        isMainInterface = isMainInterface,
        key = key
    )

    /**
     * Forwards exit, defaulting to false, to the global main-screen action.
     */
    public fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalMainFragment(exit)

    /**
     * Takes no arguments and returns the global vault action from NavGraphDirections.
     */
    public fun actionGlobalMainVaultFragment(): NavDirections =
        NavGraphDirections.actionGlobalMainVaultFragment()
  }
}
