/*
 * Produces the navigation directions that the new-folder screen hands to the Navigation component:
 * each one pairs a graph action id with a Bundle of arguments. The two actions that start at this
 * screen are private data classes, reachable only through the companion's factory functions, which
 * return them typed as NavDirections. The global actions add no logic of their own and forward
 * their arguments to NavGraphDirections in the same order.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class NewFolderFragmentDirections private constructor() {
    /**
     * A data class, so two of these compare equal when their folderId values match; with no
     * argument, folderId is -1L.
     */
    private data class ActionNewFolderFragmentToFolderFragment(
        val folderId: Long = -1L
    ) : NavDirections {
        override val actionId: Int = R.id.action_newFolderFragment_to_folderFragment

        /**
         * The getter builds a fresh Bundle on every read, so a caller that mutates the returned
         * Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The string key is the name under which the destination receives the value;
                // renaming it here alone moves the value to a different key.
                putLong("folder_id", this@ActionNewFolderFragmentToFolderFragment.folderId)
            }
    }

    /**
     * Data-class equality compares the LongArray by reference, not by contents. Two instances
     * built from separate arrays holding the same ids are therefore unequal.
     */
    private data class ActionNewFolderFragmentToSelectFolderDialogFragment(
        val filteredFolderIds: LongArray,
        val title: String,
        val isDismissible: Boolean = true,
        val selectedFolderId: Long = 0L,
        val isNoneEnabled: Boolean = false,
        val isMainInterface: Boolean = false,
        val key: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_newFolderFragment_to_selectFolderDialogFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putLongArray(
                    "filtered_folder_ids",
                    this@ActionNewFolderFragmentToSelectFolderDialogFragment.filteredFolderIds
                )
                putBoolean(
                    "is_dismissible",
                    this@ActionNewFolderFragmentToSelectFolderDialogFragment.isDismissible
                )
                putLong(
                    "selected_folder_id",
                    this@ActionNewFolderFragmentToSelectFolderDialogFragment.selectedFolderId
                )
                putBoolean(
                    "is_none_enabled",
                    this@ActionNewFolderFragmentToSelectFolderDialogFragment.isNoneEnabled
                )
                putBoolean(
                    "is_main_interface",
                    this@ActionNewFolderFragmentToSelectFolderDialogFragment.isMainInterface
                )
                putString("title", this@ActionNewFolderFragmentToSelectFolderDialogFragment.title)
                // key is nullable and is stored as null when absent. title, by contrast, is always
                // a non-null String.
                putString("key", this@ActionNewFolderFragmentToSelectFolderDialogFragment.key)
            }
    }

    companion object {
        /**
         * The defaults repeat those of the private class, so omitting an argument gives the same
         * value either way.
         */
        fun actionNewFolderFragmentToSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null
        ): NavDirections =
            ActionNewFolderFragmentToSelectFolderDialogFragment(
                filteredFolderIds,
                title,
                isDismissible,
                selectedFolderId,
                isNoneEnabled,
                isMainInterface,
                key
            )

        fun actionNewFolderFragmentToFolderFragment(folderId: Long = -1L): NavDirections =
            ActionNewFolderFragmentToFolderFragment(folderId)

        /**
         * The arguments are forwarded by position, so the parameter order here must stay aligned
         * with NavGraphDirections.actionGlobalNoteFragment.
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

        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        /**
         * The default folderId here is 0L, while the folder-fragment actions default to -1L.
         */
        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSettingsFragment()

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
         * The exit flag is passed straight through and defaults to false.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
