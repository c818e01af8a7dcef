/*
 * Builds the navigation requests that leave the filtered screen, each as a NavDirections carrying
 * a destination action id and a Bundle of arguments. Callers use only the companion functions. The
 * actions local to this screen return private data classes whose arguments getter copies their
 * fields into the Bundle under fixed snake_case keys. The global actions delegate unchanged to
 * NavGraphDirections, so a caller can reach them through this object too. Nothing is cached or
 * shared: each call yields a fresh object and each read of arguments builds a new Bundle.
 */
package com.belvinex.noto.filtered

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor means this class is never instantiated; it only serves as the namespace
 * for its companion object.
 */
class FilteredFragmentDirections private constructor() {
    /**
     * Only exit is carried, and it defaults to false, so calling the factory with no argument
     * sends exit = false.
     */
    private data class ActionFilteredFragmentToMainFragment(val exit: Boolean = false) :
        NavDirections {
        override val actionId = R.id.action_filteredFragment_to_mainFragment
        /**
         * A getter, not a stored value, so each read allocates a new Bundle; changes made to a
         * returned Bundle do not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("exit", this.exit)
                return result
            }
    }

    /**
     * folderId and selectedNoteIds are the only required fields; the others carry defaults that
     * match actionGlobalNoteFragment, so both routes send the same values when a caller omits
     * them.
     */
    private data class ActionFilteredFragmentToNoteFragment(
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
        override val actionId = R.id.action_filteredFragment_to_noteFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key strings must match the argument names the destination reads, since the
                // Bundle is looked up by key and the Kotlin property names are not used.
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                // body, labelsIds and searchTerm may be null; the Bundle then holds the key with a
                // null value rather than omitting it.
                result.putString("body", this.body)
                result.putLongArray("labels_ids", this.labelsIds)
                result.putInt("scroll_position", this.scrollPosition)
                result.putBoolean("is_title_visible", this.isTitleVisible)
                result.putBoolean("is_body_visible", this.isBodyVisible)
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                result.putString("search_term", this.searchTerm)
                return result
            }
    }

    /**
     * All four leading fields are required; the two selection flags default to false.
     */
    private data class ActionFilteredFragmentToNoteDialogFragment(
        val folderId: Long,
        val noteId: Long,
        val destination: Int,
        val selectedNoteIds: LongArray,
        val isSelectionEnabled: Boolean = false,
        val isSelectAllEnabled: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_filteredFragment_to_noteDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                // destination is passed through as a plain Int; nothing here checks or interprets
                // its value.
                result.putInt("destination", this.destination)
                result.putBoolean("is_selection_enabled", this.isSelectionEnabled)
                result.putBoolean("is_select_all_enabled", this.isSelectAllEnabled)
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                return result
            }
    }

    /**
     * Only isDismissible defaults to true; selectedFolderId defaults to 0L and key to null.
     */
    private data class ActionFilteredFragmentToSelectFolderDialogFragment(
        val filteredFolderIds: LongArray,
        val title: String,
        val isDismissible: Boolean = true,
        val selectedFolderId: Long = 0L,
        val isNoneEnabled: Boolean = false,
        val isMainInterface: Boolean = false,
        val key: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_filteredFragment_to_selectFolderDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The put order differs from the constructor order, which is harmless because
                // Bundle entries are keyed, not positional.
                result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
                result.putBoolean("is_dismissible", this.isDismissible)
                result.putLong("selected_folder_id", this.selectedFolderId)
                result.putBoolean("is_none_enabled", this.isNoneEnabled)
                result.putBoolean("is_main_interface", this.isMainInterface)
                result.putString("title", this.title)
                result.putString("key", this.key)
                return result
            }
    }

    /**
     * folderId defaults to -1L, the same default as actionGlobalFolderFragment, while
     * actionGlobalNewFolderFragment defaults to 0L.
     */
    private data class ActionFilteredFragmentToFolderFragment(val folderId: Long = -1L) :
        NavDirections {
        override val actionId = R.id.action_filteredFragment_to_folderFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                return result
            }
    }

    /**
     * All three strings are required and none may be null, so every key in this Bundle always
     * holds a non-null value.
     */
    private data class ActionFilteredFragmentToConfirmationDialogFragment(
        val confirmation: String,
        val description: String,
        val btnText: String
    ) : NavDirections {
        override val actionId = R.id.action_filteredFragment_to_confirmationDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmation", this.confirmation)
                result.putString("description", this.description)
                result.putString("btn_text", this.btnText)
                return result
            }
    }

    /**
     * Unlike the note fragment action, this one needs noteId explicitly and adds only the
     * isArchive flag, which defaults to false.
     */
    private data class ActionFilteredFragmentToNotePagerFragment(
        val folderId: Long,
        val noteId: Long,
        val selectedNoteIds: LongArray,
        val isArchive: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_filteredFragment_to_notePagerFragment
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

    /**
     * Every factory returns the NavDirections interface, so the private data classes never appear
     * in callers' types.
     */
    companion object {
        /**
         * Example: actionFilteredFragmentToMainFragment() gives actionId
         * action_filteredFragment_to_mainFragment and a Bundle with "exit" = false.
         */
        fun actionFilteredFragmentToMainFragment(exit: Boolean = false): NavDirections =
            ActionFilteredFragmentToMainFragment(exit)

        /**
         * Arguments are forwarded by position, so the order here must stay in step with the data
         * class constructor; swapping two Long or two Boolean parameters would still compile.
         */
        fun actionFilteredFragmentToNoteFragment(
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
            ActionFilteredFragmentToNoteFragment(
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
         * Example: (5L, 9L, 2, longArrayOf(9L)) gives folder_id 5, note_id 9, destination 2, both
         * selection flags false and selected_note_ids [9].
         */
        fun actionFilteredFragmentToNoteDialogFragment(
            folderId: Long,
            noteId: Long,
            destination: Int,
            selectedNoteIds: LongArray,
            isSelectionEnabled: Boolean = false,
            isSelectAllEnabled: Boolean = false
        ): NavDirections =
            ActionFilteredFragmentToNoteDialogFragment(
                folderId,
                noteId,
                destination,
                selectedNoteIds,
                isSelectionEnabled,
                isSelectAllEnabled
            )

        /**
         * Forwards by position to the private class; title is required here even though the Bundle
         * stores it with putString.
         */
        fun actionFilteredFragmentToSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null
        ): NavDirections =
            ActionFilteredFragmentToSelectFolderDialogFragment(
                filteredFolderIds,
                title,
                isDismissible,
                selectedFolderId,
                isNoneEnabled,
                isMainInterface,
                key
            )

        /**
         * Calling it with no argument puts folder_id = -1 in the Bundle.
         */
        fun actionFilteredFragmentToFolderFragment(folderId: Long = -1L): NavDirections =
            ActionFilteredFragmentToFolderFragment(folderId)

        /**
         * A direct pass-through with no defaults; each argument ends up under its own key.
         */
        fun actionFilteredFragmentToConfirmationDialogFragment(
            confirmation: String,
            description: String,
            btnText: String
        ): NavDirections =
            ActionFilteredFragmentToConfirmationDialogFragment(confirmation, description, btnText)

        /**
         * The pager action shares folder_id, note_id and selected_note_ids keys with the note
         * fragment action, so a destination reading those keys gets the same names from either
         * route.
         */
        fun actionFilteredFragmentToNotePagerFragment(
            folderId: Long,
            noteId: Long,
            selectedNoteIds: LongArray,
            isArchive: Boolean = false
        ): NavDirections =
            ActionFilteredFragmentToNotePagerFragment(
                folderId,
                noteId,
                selectedNoteIds,
                isArchive
            )

        /**
         * Global actions from here on use NavGraphDirections, whose action ids and Bundles are
         * built there rather than in this class.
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
         * Keeps the same -1L default as the local folder action above.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        /**
         * The default here is 0L, unlike the -1L used by both folder fragment actions.
         */
        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections =
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        /**
         * Takes no arguments, so the resulting Bundle comes wholly from NavGraphDirections.
         */
        fun actionGlobalSettingsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSettingsFragment()

        /**
         * Same parameters and defaults as the local select folder action, but the action id comes
         * from the global graph.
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
         * Mirrors the local main fragment action, with exit defaulting to false.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(exit)

        /**
         * No arguments are forwarded; the result is whatever NavGraphDirections returns.
         */
        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()
    }
}
