/*
 * Builds the navigation actions that lead away from the folder archive screen, each pairing an
 * action id with a Bundle of arguments. Callers use only the companion functions. Three private
 * data classes hold the values for the archive-specific actions and turn them into a Bundle
 * whenever a navigator reads their arguments. The global functions pass their parameters straight
 * to NavGraphDirections. The snake_case Bundle keys written here are the names the destination
 * screens look up, so renaming a key breaks that link.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * this class is ever created.
 */
class FolderArchiveFragmentDirections private constructor() {
    /**
     * All three dialog texts are non-null, so every key is always written.
     */
    private data class ActionFolderArchiveFragmentToConfirmationDialogFragment(
        val confirmation: String,
        val description: String,
        val btnText: String
    ) : NavDirections {
        /**
         * The id is fixed per class, so a direction always targets the same action whatever its
         * argument values are.
         */
        override val actionId: Int = R.id.action_folderArchiveFragment_to_confirmationDialogFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes a receiver makes
                // to it never reach the stored fields.
                val result = Bundle()
                result.putString("confirmation", this.confirmation)
                result.putString("description", this.description)
                // The field is btnText but the key is btn_text, and the receiver reads the key.
                result.putString("btn_text", this.btnText)
                return result
            }
    }

    /**
     * Only folderId and selectedNoteIds are required. When the caller leaves the others out,
     * noteId 0L and scrollPosition -1 are sent in their place.
     */
    private data class ActionFolderArchiveFragmentToNoteFragment(
        val folderId: Long,
        val selectedNoteIds: LongArray,
        val noteId: Long = 0L,
        val body: String? = null,
        val labelsIds: LongArray? = null,
        val scrollPosition: Int = -1,
        val isTitleVisible: Boolean = false,
        val isBodyVisible: Boolean = false,
        val searchTerm: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_folderArchiveFragment_to_noteFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                // A null body or labelsIds still writes its key with a null value, so the key is
                // present in the Bundle even when nothing was given.
                result.putString("body", this.body)
                result.putLongArray("labels_ids", this.labelsIds)
                result.putInt("scroll_position", this.scrollPosition)
                result.putBoolean("is_title_visible", this.isTitleVisible)
                result.putBoolean("is_body_visible", this.isBodyVisible)
                // Keys are written in a different order from the constructor, which does not
                // matter because values are looked up by key.
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                result.putString("search_term", this.searchTerm)
                return result
            }
    }

    /**
     * For example, folderId 5, noteId 12 and selectedNoteIds [12, 14] produce folder_id=5,
     * note_id=12, selected_note_ids=[12, 14] and is_archive=false.
     */
    private data class ActionFolderArchiveFragmentToNotePagerFragment(
        val folderId: Long,
        val noteId: Long,
        val selectedNoteIds: LongArray,
        val isArchive: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_folderArchiveFragment_to_notePagerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                result.putBoolean("is_archive", this.isArchive)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, which keeps the private class hidden. The defaults
         * declared here are the values that reach the Bundle when an argument is omitted.
         */
        fun actionFolderArchiveFragmentToNoteFragment(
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
            ActionFolderArchiveFragmentToNoteFragment(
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

        fun actionFolderArchiveFragmentToNotePagerFragment(
            folderId: Long,
            noteId: Long,
            selectedNoteIds: LongArray,
            isArchive: Boolean = false
        ): NavDirections =
            ActionFolderArchiveFragmentToNotePagerFragment(folderId, noteId, selectedNoteIds, isArchive)

        fun actionFolderArchiveFragmentToConfirmationDialogFragment(
            confirmation: String,
            description: String,
            btnText: String
        ): NavDirections =
            ActionFolderArchiveFragmentToConfirmationDialogFragment(confirmation, description, btnText)

        /**
         * This takes the same parameters as the archive note action but forwards every one
         * explicitly, so the defaults written here, not those of NavGraphDirections, apply when a
         * caller leaves one out.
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
         * folderId defaults to -1L here, while the new-folder action below defaults to 0L. Callers
         * relying on the defaults therefore send different values to the two screens.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * Only filteredFolderIds and title are required, and key stays null unless a caller
         * supplies one.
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
         * exit defaults to false, so a plain call to this action sends false.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
