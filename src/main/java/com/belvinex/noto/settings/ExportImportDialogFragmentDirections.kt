/*
 * Builds the NavDirections that ExportImportDialogFragment navigates with. The one local action
 * carries a progress-dialog title. Each global action passes its arguments by name to
 * NavGraphDirections, so the defaults declared here are the ones that take effect.
 */
package com.belvinex.noto.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor means the class is never instantiated; it is used only through its
 * companion.
 */
class ExportImportDialogFragmentDirections private constructor() {
    /**
     * As a data class, two of these with the same title compare equal.
     */
    private data class ActionExportImportDialogFragmentToProgressIndicatorDialogFragment(
        val title: String
    ) : NavDirections {
        override val actionId = R.id.action_exportImportDialogFragment_to_progressIndicatorDialogFragment

        /**
         * A fresh Bundle is built on each read. The destination must read the title under the same
         * "title" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * transfer calls this with the resolved progress-dialog title string.
         */
        fun actionExportImportDialogFragmentToProgressIndicatorDialogFragment(title: String):
                NavDirections =
            ActionExportImportDialogFragmentToProgressIndicatorDialogFragment(title)

        /**
         * Only folderId and selectedNoteIds are required. Every other argument falls back to the
         * default shown.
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
         * Its default folderId is -1, while the new-folder action below defaults to 0.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1):
                NavDirections = NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0):
                NavDirections = NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment():
                NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * filteredFolderIds and title are required. Nullable key defaults to null.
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
         * exit defaults to false when not given.
         */
        fun actionGlobalMainFragment(exit: Boolean = false):
                NavDirections = NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment():
                NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
