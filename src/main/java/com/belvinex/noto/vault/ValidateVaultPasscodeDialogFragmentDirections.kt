/*
 * Supplies navigation actions for this dialog, each a NavDirections built by passing its arguments
 * unchanged and in the same order to the matching global action in NavGraphDirections.
 */
package com.belvinex.noto.vault

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ValidateVaultPasscodeDialogFragmentDirections private constructor() {
    companion object {

        /**
         * Arguments are forwarded by position, so their order must match NavGraphDirections;
         * callers that omit them get noteId 0, scrollPosition -1, both visibility flags false and
         * null body, labels and search term.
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
         * Here folderId defaults to -1, while the new-folder action below defaults to 0.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(
            folderId: Long = 0L
        ): NavDirections = NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * Only filteredFolderIds and title are required; isDismissible defaults to true and key to
         * null.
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

        /**
         * Omitting exit forwards false.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(
                exit
            )

        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
