/*
 * Creates the NavDirections objects for every navigation action that leaves the note screen. Each
 * private data class holds the arguments of one action, reports that action's id from R, and
 * copies its fields into a Bundle under fixed string keys whenever arguments is read. The
 * companion functions are the only way callers can get these objects, because the classes are
 * private. The global functions pass their parameters and defaults straight to NavGraphDirections.
 * A screen that reads these arguments must use the same key strings, so renaming a key here and
 * not there breaks that lookup.
 */
package com.belvinex.noto.note

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class NoteFragmentDirections private constructor() {
    /**
     * noteId defaults to 0 and that 0 goes into the Bundle like any other value, so the receiver
     * cannot tell an omitted id from an explicit 0.
     */
    private data class ActionNoteFragmentToNoteReminderDialogFragment(
        val folderId: Long,
        val noteId: Long = 0
    ) : NavDirections {
        override val actionId = R.id.action_noteFragment_to_noteReminderDialogFragment
        /**
         * Builds a new Bundle on every read instead of caching one, so each caller gets a separate
         * Bundle object.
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
     * As a data class with a LongArray field, equals and hashCode compare selectedNoteIds by
     * reference. Two directions with the same ids in different arrays are therefore not equal.
     */
    private data class ActionNoteFragmentToNoteDialogFragment(
        val folderId: Long,
        val noteId: Long,
        val destination: Int,
        val selectedNoteIds: LongArray,
        val isSelectionEnabled: Boolean = false,
        val isSelectAllEnabled: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_noteFragment_to_noteDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                result.putInt("destination", this.destination)
                // Both selection flags are always written, even when they keep their false
                // defaults, so the receiver always finds these keys.
                result.putBoolean("is_selection_enabled", this.isSelectionEnabled)
                result.putBoolean("is_select_all_enabled", this.isSelectAllEnabled)
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                return result
            }
    }

    /**
     * Has the same shape and key names as ActionNoteFragmentToLabelDialogFragment below; only
     * actionId differs, which picks a different destination.
     */
    private data class ActionNoteFragmentToNewLabelDialogFragment(
        val folderId: Long,
        val labelId: Long = 0
    ) : NavDirections {
        override val actionId = R.id.action_noteFragment_to_newLabelDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("label_id", this.labelId)
                return result
            }
    }

    private data class ActionNoteFragmentToLabelDialogFragment(
        val folderId: Long,
        val labelId: Long = 0
    ) : NavDirections {
        override val actionId = R.id.action_noteFragment_to_labelDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("label_id", this.labelId)
                return result
            }
    }

    /**
     * exit defaults to false and is the only argument, so a call with no parameters still sends a
     * Bundle that holds one boolean.
     */
    private data class ActionNoteFragmentToMainFragment(
        val exit: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_noteFragment_to_mainFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("exit", this.exit)
                return result
            }
    }

    /**
     * No parameter has a default, so callers must supply all nine values, both texts and all three
     * arrays, on every undo or redo.
     */
    private data class ActionNoteFragmentToUndoRedoDialogFragment(
        val folderId: Long,
        val noteId: Long,
        val isUndo: Boolean,
        val isTitle: Boolean,
        val currentTitleText: String,
        val currentBodyText: String,
        val startCursorIndices: IntArray,
        val endCursorIndices: IntArray,
        val content: Array<String>
    ) : NavDirections {
        override val actionId = R.id.action_noteFragment_to_undoRedoDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                result.putBoolean("is_undo", this.isUndo)
                result.putBoolean("is_title", this.isTitle)
                result.putString("current_title_text", this.currentTitleText)
                result.putString("current_body_text", this.currentBodyText)
                // The two cursor index arrays and the content array are stored under separate
                // keys, each passed as received.
                result.putIntArray("start_cursor_indices", this.startCursorIndices)
                result.putIntArray("end_cursor_indices", this.endCursorIndices)
                result.putStringArray("content", this.content)
                return result
            }
    }

    /**
     * isArchive defaults to false; selectedNoteIds has no default and must always be supplied.
     */
    private data class ActionNoteFragmentToNotePagerFragment(
        val folderId: Long,
        val noteId: Long,
        val selectedNoteIds: LongArray,
        val isArchive: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_noteFragment_to_notePagerFragment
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
     * Each factory returns the NavDirections interface rather than the private class, and its
     * default values match those of the constructor it calls.
     */
    companion object {
        fun actionNoteFragmentToNoteReminderDialogFragment(
            folderId: Long,
            noteId: Long = 0
        ): NavDirections =
            ActionNoteFragmentToNoteReminderDialogFragment(folderId, noteId)

        fun actionNoteFragmentToNoteDialogFragment(
            folderId: Long,
            noteId: Long,
            destination: Int,
            selectedNoteIds: LongArray,
            isSelectionEnabled: Boolean = false,
            isSelectAllEnabled: Boolean = false
        ): NavDirections = ActionNoteFragmentToNoteDialogFragment(
            folderId,
            noteId,
            destination,
            selectedNoteIds,
            isSelectionEnabled,
            isSelectAllEnabled
        )

        fun actionNoteFragmentToNewLabelDialogFragment(
            folderId: Long,
            labelId: Long = 0
        ): NavDirections = ActionNoteFragmentToNewLabelDialogFragment(folderId, labelId)

        fun actionNoteFragmentToLabelDialogFragment(
            folderId: Long,
            labelId: Long = 0
        ): NavDirections = ActionNoteFragmentToLabelDialogFragment(folderId, labelId)

        fun actionNoteFragmentToMainFragment(exit: Boolean = false): NavDirections =
            ActionNoteFragmentToMainFragment(exit)

        fun actionNoteFragmentToUndoRedoDialogFragment(
            folderId: Long,
            noteId: Long,
            isUndo: Boolean,
            isTitle: Boolean,
            currentTitleText: String,
            currentBodyText: String,
            startCursorIndices: IntArray,
            endCursorIndices: IntArray,
            content: Array<String>
        ): NavDirections = ActionNoteFragmentToUndoRedoDialogFragment(
            folderId,
            noteId,
            isUndo,
            isTitle,
            currentTitleText,
            currentBodyText,
            startCursorIndices,
            endCursorIndices,
            content
        )

        fun actionNoteFragmentToNotePagerFragment(
            folderId: Long,
            noteId: Long,
            selectedNoteIds: LongArray,
            isArchive: Boolean = false
        ): NavDirections =
            ActionNoteFragmentToNotePagerFragment(folderId, noteId, selectedNoteIds, isArchive)

        /**
         * Forwards unchanged to NavGraphDirections. For example, a call with only folderId and
         * selectedNoteIds sends noteId 0, scrollPosition -1, both visibility flags false, and null
         * for body, labelsIds and searchTerm.
         */
        fun actionGlobalNoteFragment(
            folderId: Long,
            selectedNoteIds: LongArray,
            noteId: Long = 0,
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
         * folderId defaults to -1 here, while actionGlobalNewFolderFragment defaults it to 0. Each
         * default is passed on as is.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0): NavDirections =
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        /**
         * Takes no arguments and simply returns the directions built by NavGraphDirections.
         */
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * isDismissible defaults to true, unlike the other boolean defaults in this class. key
         * stays null unless the caller sets it.
         */
        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0,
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
         * Does the same as actionNoteFragmentToMainFragment but delegates to NavGraphDirections,
         * so its action id comes from that class rather than from
         * R.id.action_noteFragment_to_mainFragment.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(exit)

        /**
         * Takes no arguments and forwards to NavGraphDirections.
         */
        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
