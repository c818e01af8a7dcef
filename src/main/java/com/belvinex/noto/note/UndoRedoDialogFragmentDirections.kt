/*
 * Exposes global navigation actions as NavDirections, each built by passing its arguments
 * unchanged and in the same order to the same-named NavGraphDirections function, so destinations
 * are defined there.
 */
package com.belvinex.noto.note

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class UndoRedoDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Only folderId and selectedNoteIds are required; omitted values take these defaults
         * before forwarding, for example scrollPosition becomes -1 and both visibility flags
         * false.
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
         * Defaults folderId to -1L, while actionGlobalNewFolderFragment below defaults it to 0L,
         * so omitting it yields different values for the two actions.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * Callers must pass filteredFolderIds and title; among the flags only isDismissible
         * defaults to true.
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
                filteredFolderIds,
                title,
                isDismissible,
                selectedFolderId,
                isNoneEnabled,
                isMainInterface,
                key
            )

        /**
         * exit defaults to false when omitted.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()

    }
}
