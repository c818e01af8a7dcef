/*
 * Builds the navigation requests that can start from the note selection dialog. Each local factory
 * in the companion returns a private data class whose actionId names one navigation action and
 * whose arguments getter packs the constructor values into a Bundle under snake_case keys. The
 * global factories keep no state and pass their parameters, in the same order, to
 * NavGraphDirections. NavController.navigate accepts the returned NavDirections.
 */
package com.mibebex.app.note

import android.os.Bundle
import androidx.`annotation`.NonNull
import androidx.`annotation`.Nullable
import androidx.navigation.NavDirections
import com.mibebex.app.NavGraphDirections
import com.mibebex.app.R

/**
 * The private constructor means the companion factories are the only way in.
 */
class NoteSelectionDialogFragmentDirections private constructor() {
    /**
     * The destination reads the three strings back under the keys written in the getter below.
     */
    private data class ActionNoteSelectionDialogFragmentToConfirmationDialogFragment(
        @NonNull
        val confirmation: String,
        @NonNull
        val description: String,
        @NonNull
        val btnText: String,
    ) : NavDirections {
        /**
         * The action ID is fixed per class; only the Bundle varies with the constructor values.
         */
        override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_confirmationDialogFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                result.putString("confirmation", this.confirmation)
                result.putString("description", this.description)
                // The key is btn_text, not the property name btnText, so the receiving side must
                // look up btn_text.
                result.putString("btn_text", this.btnText)
                return result
            }
    }

    /**
     * The folder, the note and the selected note IDs travel together; isArchive defaults to false
     * when the caller leaves it out.
     */
    private data class ActionNoteSelectionDialogFragmentToNotePagerFragment(
        val folderId: Long,
        val noteId: Long,
        @NonNull
        val selectedNoteIds: LongArray,
        val isArchive: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_notePagerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                // isArchive is always written, so the receiver gets an explicit false rather than
                // a missing key.
                result.putBoolean("is_archive", this.isArchive)
                return result
            }
    }

    private data class ActionNoteSelectionDialogFragmentToProgressIndicatorDialogFragment(
        @NonNull
        val title: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_progressIndicatorDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Six of the seven fields have defaults, so a caller can supply only the folder IDs to filter
     * and a title.
     */
    private data class ActionNoteSelectionDialogFragmentToSelectFolderDialogFragment(
        @NonNull
        val filteredFolderIds: LongArray,
        @NonNull
        val title: String,
        val isDismissible: Boolean = true,
        val selectedFolderId: Long = 0L,
        val isNoneEnabled: Boolean = false,
        val isMainInterface: Boolean = false,
        @Nullable
        val key: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_noteSelectionDialogFragment_to_selectFolderDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every field is written, defaults included. For example, filteredFolderIds [3, 7]
                // with title Move yields is_dismissible true, selected_folder_id 0,
                // is_none_enabled false, is_main_interface false and key null.
                result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
                result.putBoolean("is_dismissible", this.isDismissible)
                result.putLong("selected_folder_id", this.selectedFolderId)
                result.putBoolean("is_none_enabled", this.isNoneEnabled)
                result.putBoolean("is_main_interface", this.isMainInterface)
                result.putString("title", this.title)
                // key may be null, and putString then stores null under key.
                result.putString("key", this.key)
                return result
            }
    }

    /**
     * Each factory is declared to return NavDirections, so the private classes above never reach
     * callers.
     */
    companion object {
        /**
         * The three strings are required and have no defaults.
         */
        @NonNull
        fun actionNoteSelectionDialogFragmentToConfirmationDialogFragment(
            @NonNull
            confirmation: String,
            @NonNull
            description: String,
            @NonNull
            btnText: String,
        ): NavDirections = ActionNoteSelectionDialogFragmentToConfirmationDialogFragment(confirmation, description,
        btnText)

        /**
         * The defaults here are the same as those of the private class, so leaving out an argument
         * gives the same Bundle as the class default.
         */
        @NonNull
        fun actionNoteSelectionDialogFragmentToSelectFolderDialogFragment(
            @NonNull
            filteredFolderIds: LongArray,
            @NonNull
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            @Nullable
            key: String? = null,
        ): NavDirections =
                ActionNoteSelectionDialogFragmentToSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

        /**
         * folderId and noteId have no defaults, unlike the global note action below, where noteId
         * defaults to 0.
         */
        @NonNull
        fun actionNoteSelectionDialogFragmentToNotePagerFragment(
            folderId: Long,
            noteId: Long,
            @NonNull
            selectedNoteIds: LongArray,
            isArchive: Boolean = false,
        ): NavDirections = ActionNoteSelectionDialogFragmentToNotePagerFragment(folderId, noteId, selectedNoteIds,
        isArchive)

        @NonNull
        fun actionNoteSelectionDialogFragmentToProgressIndicatorDialogFragment(
            @NonNull
            title: String,
        ): NavDirections =
                ActionNoteSelectionDialogFragmentToProgressIndicatorDialogFragment(title)

        /**
         * Nine parameters are passed on positionally. With no optional arguments, noteId is 0,
         * scrollPosition is -1, both visibility flags are false, and body, labelsIds and
         * searchTerm are null.
         */
        @NonNull
        fun actionGlobalNoteFragment(
            folderId: Long,
            @NonNull
            selectedNoteIds: LongArray,
            noteId: Long = 0L,
            @Nullable
            body: String? = null,
            @Nullable
            labelsIds: LongArray? = null,
            scrollPosition: Int = -1,
            isTitleVisible: Boolean = false,
            isBodyVisible: Boolean = false,
            @Nullable
            searchTerm: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalNoteFragment(folderId, selectedNoteIds, noteId,
        body, labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm)

        @NonNull
        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
                NavGraphDirections.actionGlobalFolderFragment(folderId)

        @NonNull
        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
                NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        @NonNull
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * This has the same parameters and defaults as the local select-folder action, but it goes
         * through the graph-wide action rather than the one from this dialog.
         */
        @NonNull
        fun actionGlobalSelectFolderDialogFragment(
            @NonNull
            filteredFolderIds: LongArray,
            @NonNull
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            @Nullable
            key: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(filteredFolderIds, title,
        isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key)

        @NonNull
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalMainFragment(exit)

        /**
         * This action takes no arguments.
         */
        @NonNull
        fun actionGlobalMainVaultFragment(): NavDirections = NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
