/*
 * Lists the navigation actions reachable from the note list sorting dialog. Every one is a global
 * action, so each method passes its arguments unchanged and in the same order to the matching
 * NavGraphDirections factory. It returns that factory's NavDirections, which carries the action id
 * and argument Bundle used for navigation.
 */
package com.belvinex.noto.folder

import androidx.navigation.NavDirections

import com.belvinex.noto.NavGraphDirections

/**
 * The private constructor prevents instances, so these actions are only reachable through the
 * companion object.
 */
class NoteListSortingDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Only folderId and selectedNoteIds are required. The other parameters take their defaults
         * here (for example, scrollPosition -1 and both visibility flags false) before being
         * forwarded.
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
         * The default folderId here is -1, while actionGlobalNewFolderFragment defaults to 0.
         * Callers that omit the id therefore send different values to the two destinations.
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

        /**
         * filteredFolderIds and title are required. isDismissible defaults to true and every other
         * option defaults to off or empty.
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
            filteredFolderIds, title, isDismissible, selectedFolderId,
            isNoneEnabled, isMainInterface, key
        )

        fun actionGlobalMainFragment(
            exit: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalMainFragment(
            exit
        )

        fun actionGlobalMainVaultFragment(): NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
