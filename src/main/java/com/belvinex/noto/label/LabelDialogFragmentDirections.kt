/*
 * Builds the NavDirections for every route that starts at the label dialog. Three local actions
 * each pair an action id from R with an argument Bundle. They lead to the new-label dialog, the
 * reorder-label dialog and a confirmation dialog. The remaining companion functions pass their
 * arguments to NavGraphDirections unchanged. Each function returns only the NavDirections
 * interface, so callers never see the private data classes. The new-label and reorder bundles use
 * the same "folder_id" and "label_id" keys that LabelDialogFragmentArgs reads.
 */
package com.belvinex.noto.label

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor prevents instances, so directions can only be obtained through the
 * companion functions.
 */
class LabelDialogFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two directions with the same folderId and labelId
     * are equal.
     */
    private data class ActionLabelDialogFragmentToNewLabelDialogFragment(
        val folderId: Long,
        val labelId: Long = 0L,
    ) : NavDirections {
        override val actionId: Int = R.id.action_labelDialogFragment_to_newLabelDialogFragment

        /**
         * The getter builds a new Bundle on each read, so editing one returned bundle does not
         * change the next read.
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
     * Its bundle has the same shape as the new-label action, but it uses a different action id.
     */
    private data class ActionLabelDialogFragmentToReorderLabelDialogFragment(
        val folderId: Long,
        val labelId: Long = 0L,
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
        val btnText: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_labelDialogFragment_to_confirmationDialogFragment

        /**
         * The property btnText is stored under the snake_case key "btn_text", while the other two
         * keys match their property names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmation", this.confirmation)
                result.putString("description", this.description)
                result.putString("btn_text", this.btnText)
                return result
            }
    }

    companion object {
        /**
         * For example, calling with only folderId = 5 gives a bundle with folder_id = 5 and
         * label_id = 0.
         */
        fun actionLabelDialogFragmentToNewLabelDialogFragment(
            folderId: Long,
            labelId: Long = 0L,
        ): NavDirections = ActionLabelDialogFragmentToNewLabelDialogFragment(folderId, labelId)

        fun actionLabelDialogFragmentToReorderLabelDialogFragment(
            folderId: Long,
            labelId: Long = 0L,
        ): NavDirections =
            ActionLabelDialogFragmentToReorderLabelDialogFragment(folderId, labelId)

        fun actionLabelDialogFragmentToConfirmationDialogFragment(
            confirmation: String,
            description: String,
            btnText: String,
        ): NavDirections = ActionLabelDialogFragmentToConfirmationDialogFragment(
            confirmation = confirmation,
            description = description,
            btnText = btnText,
        )

        /**
         * Every parameter is passed by name, so the defaults declared here take effect and
         * NavGraphDirections' own defaults are never used through this path.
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
            searchTerm: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(
            folderId = folderId,
            selectedNoteIds = selectedNoteIds,
            noteId = noteId,
            body = body,
            labelsIds = labelsIds,
            scrollPosition = scrollPosition,
            isTitleVisible = isTitleVisible,
            isBodyVisible = isBodyVisible,
            searchTerm = searchTerm,
        )

        /**
         * The default here is -1L, unlike the 0L folder-id defaults of the other functions, and it
         * is passed through unchanged.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * Only filteredFolderIds and title are required; key defaults to null and isDismissible to
         * true.
         */
        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(
            filteredFolderIds = filteredFolderIds,
            title = title,
            isDismissible = isDismissible,
            selectedFolderId = selectedFolderId,
            isNoneEnabled = isNoneEnabled,
            isMainInterface = isMainInterface,
            key = key,
        )

        /**
         * exit defaults to false and is the only argument passed to the global main action.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
