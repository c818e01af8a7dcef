/*
 * Builds NavDirections objects for every way out of the label dialog. Three private data classes
 * each pair a fixed action ID with a Bundle of their constructor values. Companion factories
 * return these typed only as NavDirections, so callers never name the concrete classes. The
 * global-action factories take the same parameters and defaults and pass them unchanged to
 * NavGraphDirections. Each result is meant for NavController.navigate, which reads actionId and
 * arguments.
 */
package com.mibebex.app.label

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibebex.app.NavGraphDirections
import com.mibebex.app.R

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class LabelDialogFragmentDirections private constructor() {
    private data class ActionLabelDialogFragmentToNewLabelDialogFragment(
        val folderId: Long,
        val labelId: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_labelDialogFragment_to_newLabelDialogFragment

        /**
         * A getter, so each read builds a fresh Bundle from the current fields. The keys must
         * match the names the destination reads, e.g. folderId 5 becomes "folder_id" = 5.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("label_id", this.labelId)
                return result
            }
    }

    /**
     * Carries the same two arguments as the new-label action and differs only in its action ID.
     */
    private data class ActionLabelDialogFragmentToReorderLabelDialogFragment(
        val folderId: Long,
        val labelId: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_labelDialogFragment_to_reorderLabelDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("label_id", this.labelId)
                return result
            }
    }

    private data class ActionLabelDialogFragmentToConfirmationDialogFragment(
        val confirmation: String,
        val description: String,
        val btnText: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_labelDialogFragment_to_confirmationDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmation", this.confirmation)
                result.putString("description", this.description)
                // The property btnText is stored under the snake_case key "btn_text", so the key
                // and the property name differ.
                result.putString("btn_text", this.btnText)
                return result
            }
    }

    companion object {
        /**
         * labelId defaults to 0, so calling with only folderId 5 yields arguments folder_id=5 and
         * label_id=0.
         */
        fun actionLabelDialogFragmentToNewLabelDialogFragment(folderId: Long, labelId: Long = 0):
                NavDirections = ActionLabelDialogFragmentToNewLabelDialogFragment(folderId,
                labelId)

        fun actionLabelDialogFragmentToReorderLabelDialogFragment(folderId: Long, labelId: Long =
                0): NavDirections = ActionLabelDialogFragmentToReorderLabelDialogFragment(folderId,
                labelId)

        fun actionLabelDialogFragmentToConfirmationDialogFragment(
            confirmation: String,
            description: String,
            btnText: String
        ): NavDirections = ActionLabelDialogFragmentToConfirmationDialogFragment(confirmation,
                description, btnText)

        /**
         * Restates the graph-wide action's parameters and defaults so that callers of this class
         * get the same values, such as scrollPosition -1 and null body, labelsIds and searchTerm.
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
        ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(folderId, selectedNoteIds,
                noteId, body, labelsIds, scrollPosition, isTitleVisible, isBodyVisible,
                searchTerm)

        /**
         * The default folder ID here is -1, unlike the 0 used by the new-folder and label actions.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
                NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0): NavDirections =
                NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections =
                NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * Only filteredFolderIds and title are required. The dialog defaults to dismissible, with
         * selectedFolderId 0 and a null key.
         */
        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null
        ): NavDirections =
                NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds, title,
                isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

        /**
         * exit defaults to false and is passed through as the only argument.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment(): NavDirections =
                NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
