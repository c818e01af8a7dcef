/*
 * Builds navigation actions reachable from the reminder dialog. Each companion function only
 * forwards its arguments, in order, to the NavGraphDirections function of the same name, so the
 * defaults declared here are the ones callers get when they leave an argument out.
 */
package com.belvinex.noto.note

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in; no instance is made.
 */
class NoteReminderDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Only folderId and selectedNoteIds lack defaults; every other argument is passed through
         * even when left at its default.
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
            searchTerm: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(folderId,selectedNoteIds,noteId,body,labelsIds,scrollPosition,isTitleVisible,isBodyVisible,searchTerm)

        fun actionGlobalFolderFragment(
            folderId: Long = -1L,
        ): NavDirections = NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(
            folderId: Long = 0L,
        ): NavDirections = NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * filteredFolderIds and title are required; the rest take the defaults listed here.
         */
        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds,title,isDismissible,selectedFolderId,isNoneEnabled,isMainInterface,key)

        fun actionGlobalMainFragment(
            exit: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment(): NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
