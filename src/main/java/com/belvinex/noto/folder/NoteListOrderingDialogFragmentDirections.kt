/*
 * Gives the note ordering dialog its navigation actions by passing each call, argument for
 * argument, to the matching global action in NavGraphDirections. Callers use the companion
 * functions directly and get back the direction built there, holding no state between calls.
 */
package com.belvinex.noto.folder

import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections

class NoteListOrderingDialogFragmentDirections private constructor() {
    companion object {
        /**
         * With only folderId and selectedNoteIds given, the defaults send noteId 0, scrollPosition
         * -1 and both visibility flags false.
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
            folderId, selectedNoteIds, noteId, body, labelsIds, 
            scrollPosition, isTitleVisible, isBodyVisible, searchTerm
        )

        /**
         * The folder action defaults folderId to -1, while the new-folder action below defaults to
         * 0.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1L) = 
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0L) = 
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment() = 
            NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * The defaults here, such as isDismissible true, fill in before the global action sees the
         * arguments.
         */
        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null
        ) = NavGraphDirections.actionGlobalSelectFolderDialogFragment(
            filteredFolderIds, title, isDismissible, selectedFolderId, 
            isNoneEnabled, isMainInterface, key
        )

        fun actionGlobalMainFragment(exit: Boolean = false) = 
            NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment() = 
            NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
