/*
 * Defines the navigation actions that leave the note list view dialog. There are four local
 * actions, to the grouping, sorting, filtering and ordering dialogs, plus the same global actions,
 * which are forwarded to NavGraphDirections. Each local action is a private data class with a
 * fixed actionId and an arguments Bundle rebuilt from its fields on every read. That Bundle always
 * carries "folder_id", and the ordering action also carries "is_sorting". The public companion
 * factories are the only way to create these actions, and they return them typed as NavDirections,
 * so callers never depend on the concrete classes.
 */
package com.belvinex.noto.folder

import android.os.Bundle

import androidx.navigation.NavDirections

import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

class NoteListViewDialogFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same folderId are equal.
     */
    private data class ActionNoteListViewDialogFragmentToNoteListGroupingDialogFragment(
        val folderId: Long
    ) : NavDirections {
        /**
         * The action id is fixed per class and does not depend on the fields.
         */
        override val actionId = R.id.action_noteListViewDialogFragment_to_noteListGroupingDialogFragment

        /**
         * The getter creates a fresh Bundle on each access, so changing a returned Bundle never
         * alters the action.
         */
        override val arguments
            get() = Bundle().apply {
                // The key must match the name the destination reads.
                // NoteListViewDialogFragmentArgs uses the same key for this dialog's own folder
                // id.
                putLong("folder_id", folderId)
            }
    }

    private data class ActionNoteListViewDialogFragmentToNoteListSortingDialogFragment(
        val folderId: Long
    ) : NavDirections {
        override val actionId = R.id.action_noteListViewDialogFragment_to_noteListSortingDialogFragment

        override val arguments
            get() = Bundle().apply {
                putLong("folder_id", folderId)
            }
    }

    private data class ActionNoteListViewDialogFragmentToNoteListFilteringDialogFragment(
        val folderId: Long
    ) : NavDirections {
        override val actionId = R.id.action_noteListViewDialogFragment_to_noteListFilteringDialogFragment

        override val arguments
            get() = Bundle().apply {
                putLong("folder_id", folderId)
            }
    }

    /**
     * This is the only local action that carries a second argument.
     */
    private data class ActionNoteListViewDialogFragmentToNoteListOrderingDialogFragment(
        val folderId: Long,
        val isSorting: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_noteListViewDialogFragment_to_noteListOrderingDialogFragment

        override val arguments
            get() = Bundle().apply {
                putLong("folder_id", folderId)
                // For example, folderId 7 with isSorting true yields a Bundle of folder_id=7 and
                // is_sorting=true.
                putBoolean("is_sorting", isSorting)
            }
    }

    companion object {
        fun actionNoteListViewDialogFragmentToNoteListGroupingDialogFragment(
            folderId: Long
        ): NavDirections = ActionNoteListViewDialogFragmentToNoteListGroupingDialogFragment(folderId)

        fun actionNoteListViewDialogFragmentToNoteListSortingDialogFragment(
            folderId: Long
        ): NavDirections = ActionNoteListViewDialogFragmentToNoteListSortingDialogFragment(folderId)

        fun actionNoteListViewDialogFragmentToNoteListFilteringDialogFragment(
            folderId: Long
        ): NavDirections = ActionNoteListViewDialogFragmentToNoteListFilteringDialogFragment(folderId)

        /**
         * Both arguments are required. Unlike the global actions, no default is supplied.
         */
        fun actionNoteListViewDialogFragmentToNoteListOrderingDialogFragment(
            folderId: Long,
            isSorting: Boolean
        ): NavDirections = ActionNoteListViewDialogFragmentToNoteListOrderingDialogFragment(
            folderId, isSorting
        )
        /**
         * These global actions have the same parameters, defaults and forwarding as those in
         * NoteListSortingDialogFragmentDirections.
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
            folderId, selectedNoteIds, noteId, body,
            labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm
        )

        /**
         * When omitted, folderId is forwarded as -1.
         */
        fun actionGlobalFolderFragment(
            folderId: Long = -1
        ): NavDirections = NavGraphDirections.actionGlobalFolderFragment(
            folderId
        )

        fun actionGlobalNewFolderFragment(
            folderId: Long = 0
        ): NavDirections = NavGraphDirections.actionGlobalNewFolderFragment(
            folderId
        )

        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null
        ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(
            filteredFolderIds, title, isDismissible, selectedFolderId,
            isNoneEnabled, isMainInterface, key
        )

        fun actionGlobalMainFragment(
            exit: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalMainFragment(
            exit
        )

        /**
         * Takes no arguments. It only forwards to the global main vault action.
         */
        fun actionGlobalMainVaultFragment(): NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
