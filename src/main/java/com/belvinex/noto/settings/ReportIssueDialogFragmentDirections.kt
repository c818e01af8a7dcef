/*
 * Gives the report-issue dialog the same global actions as the other directions classes, but it
 * has no local action of its own. Each one passes its arguments by name to NavGraphDirections and
 * returns that result unchanged.
 */
package com.belvinex.noto.settings

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

/**
 * The private constructor leaves the companion as the only way in.
 */
class ReportIssueDialogFragmentDirections private constructor() {
    companion object {
        /**
         * folderId and selectedNoteIds are required. The other seven arguments take the defaults
         * listed when they are omitted.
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
            folderId = folderId, selectedNoteIds = selectedNoteIds, noteId = noteId,
            body = body, labelsIds = labelsIds, scrollPosition = scrollPosition,
            isTitleVisible = isTitleVisible, isBodyVisible = isBodyVisible, searchTerm = searchTerm
        )

        /**
         * When no id is given, folderId is -1.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1):
                NavDirections = NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0):
                NavDirections = NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment():
                NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * Only filteredFolderIds and title must be given. The rest default as shown.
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
            filteredFolderIds = filteredFolderIds, title = title,
            isDismissible = isDismissible, selectedFolderId = selectedFolderId,
            isNoneEnabled = isNoneEnabled, isMainInterface = isMainInterface, key = key
        )

        /**
         * With no argument, exit is false.
         */
        fun actionGlobalMainFragment(exit: Boolean = false):
                NavDirections = NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment():
                NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
