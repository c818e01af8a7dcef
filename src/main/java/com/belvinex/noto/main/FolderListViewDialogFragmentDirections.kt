/*
 * Builds the navigation targets that lead away from the folder list view dialog. The two local
 * actions carry only an action id. The global actions pass their arguments through to
 * NavGraphDirections unchanged and in the same order. Nothing is stored, and each call returns a
 * new directions object.
 */
package com.belvinex.noto.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor blocks instances, so every entry point is called on the class name
 * through the companion.
 */
class FolderListViewDialogFragmentDirections private constructor() {
    
    companion object {
        fun actionFolderListViewDialogFragmentToFolderListOrderingDialogFragment(): NavDirections {
            // ActionOnlyNavDirections holds just the action id and an empty arguments bundle.
            return ActionOnlyNavDirections(R.id.action_folderListViewDialogFragment_to_folderListOrderingDialogFragment)
        }
        fun actionFolderListViewDialogFragmentToFolderListSortingDialogFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_folderListViewDialogFragment_to_folderListSortingDialogFragment)
        }

        /**
         * Arguments are forwarded by position, so their order must match
         * NavGraphDirections.actionGlobalNoteFragment. A call with only folderId and
         * selectedNoteIds gets noteId 0, scrollPosition -1 and null body, labelsIds and
         * searchTerm.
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
         * The default folderId here is -1L, while actionGlobalNewFolderFragment defaults to 0L.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections {
            return NavGraphDirections.actionGlobalFolderFragment(folderId)
        }
        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections {
            return NavGraphDirections.actionGlobalNewFolderFragment(folderId)
        }
        fun actionGlobalSettingsFragment(): NavDirections {
            return NavGraphDirections.actionGlobalSettingsFragment()
        }
        /**
         * Only filteredFolderIds and title are required; all other arguments fall back to the
         * defaults written here.
         */
        fun actionGlobalSelectFolderDialogFragment(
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
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections = NavGraphDirections.actionGlobalMainFragment(exit)
        fun actionGlobalMainVaultFragment(): NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
