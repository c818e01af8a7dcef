/*
 * Builds Navigation-component NavDirections objects for every route that leaves the note dialog.
 * The private constructor leaves the class as a namespace, and callers use only its companion
 * factory functions. Each factory either wraps its arguments in one of the private data classes,
 * for actions owned by this dialog, or forwards them to NavGraphDirections, for graph-wide
 * actions. Each data class pairs a fixed R.id action with an arguments getter that copies its
 * fields into a Bundle under snake_case keys, ready to be passed to NavController.navigate.
 */
package com.belvinex.noto.note

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

/**
 * The private constructor means no instance can be created, so every entry point is reached
 * through the companion object.
 */
class NoteDialogFragmentDirections private constructor() {
    companion object {
        /**
         * With noteId left at its default of 0, the reminder dialog receives note_id = 0 alongside
         * the given folder_id.
         */
        fun actionNoteDialogFragmentToNoteReminderDialogFragment(
            folderId: Long, noteId: Long = 0
        ): NavDirections = ActionNoteDialogFragmentToNoteReminderDialogFragment(folderId, noteId)

        fun actionNoteDialogFragmentToConfirmationDialogFragment(
            confirmation: String, description: String, btnText: String
        ): NavDirections =
            ActionNoteDialogFragmentToConfirmationDialogFragment(confirmation, description, btnText)

        /**
         * The defaults here match those on the data class below, so omitting a parameter in either
         * place yields the same Bundle contents.
         */
        fun actionNoteDialogFragmentToSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null
        ): NavDirections =
            ActionNoteDialogFragmentToSelectFolderDialogFragment(
                filteredFolderIds,
                title,
                isDismissible,
                selectedFolderId,
                isNoneEnabled,
                isMainInterface,
                key
            )

        fun actionNoteDialogFragmentToNotePagerFragment(
            folderId: Long, noteId: Long, selectedNoteIds: LongArray, isArchive: Boolean = false
        ): NavDirections =
            ActionNoteDialogFragmentToNotePagerFragment(
                folderId, noteId, selectedNoteIds, isArchive
            )

        /**
         * This takes the same parameters as actionGlobalNoteFragment but resolves to this dialog's
         * own action id rather than the global one, so the two can carry different navigation
         * options in the graph.
         */
        fun actionNoteDialogFragmentToNoteFragment(
            folderId: Long,
            selectedNoteIds: LongArray,
            noteId: Long = 0,
            body: String? = null,
            labelsIds: LongArray? = null,
            scrollPosition: Int = -1,
            isTitleVisible: Boolean = false,
            isBodyVisible: Boolean = false,
            searchTerm: String? = null
        ): NavDirections =
            ActionNoteDialogFragmentToNoteFragment(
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
         * This delegates to NavGraphDirections, so the action id and Bundle keys come from there
         * rather than from the data classes in this file.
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
         * The default folderId is -1 here but 0 in actionGlobalNewFolderFragment, so the two
         * factories do not share a sentinel value.
         */
        fun actionGlobalFolderFragment(folderId: Long = -1): NavDirections =
            NavGraphDirections.actionGlobalFolderFragment(folderId)

        fun actionGlobalNewFolderFragment(folderId: Long = 0): NavDirections =
            NavGraphDirections.actionGlobalNewFolderFragment(folderId)

        fun actionGlobalSettingsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0,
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
         * exit defaults to false and is forwarded unchanged to the global main-fragment action.
         */
        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalMainFragment(exit)

        fun actionGlobalMainVaultFragment(): NavDirections =
            NavGraphDirections.actionGlobalMainVaultFragment()
    }

    /**
     * Being a data class gives value-based equals and hashCode over folderId and noteId, so two
     * directions built with the same ids compare equal.
     */
    private data class ActionNoteDialogFragmentToNoteReminderDialogFragment(
        val folderId: Long,
        val noteId: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_noteDialogFragment_to_noteReminderDialogFragment

        /**
         * The getter builds a new Bundle on every read, so changing a Bundle that was returned
         * earlier does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                return result
            }
    }

    private data class ActionNoteDialogFragmentToConfirmationDialogFragment(
        val confirmation: String,
        val description: String,
        val btnText: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_noteDialogFragment_to_confirmationDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The three strings are non-null here, so the confirmation dialog always receives
                // all three keys with real values.
                result.putString("confirmation", this.confirmation)
                result.putString("description", this.description)
                result.putString("btn_text", this.btnText)
                return result
            }
    }

    /**
     * Data-class equality compares a LongArray field by reference, so two instances whose arrays
     * hold the same ids but are separate arrays are not equal.
     */
    private data class ActionNoteDialogFragmentToSelectFolderDialogFragment(
        val filteredFolderIds: LongArray,
        val title: String,
        val isDismissible: Boolean = true,
        val selectedFolderId: Long = 0,
        val isNoneEnabled: Boolean = false,
        val isMainInterface: Boolean = false,
        val key: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_noteDialogFragment_to_selectFolderDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle entries are keyed, so the write order does not matter, but every key
                // string must match the name the destination reads.
                result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
                result.putBoolean("is_dismissible", this.isDismissible)
                result.putLong("selected_folder_id", this.selectedFolderId)
                result.putBoolean("is_none_enabled", this.isNoneEnabled)
                result.putBoolean("is_main_interface", this.isMainInterface)
                // title is written after the booleans, but because entries are looked up by key
                // this does not change what the destination sees.
                result.putString("title", this.title)
                // When key is null the Bundle still holds a "key" entry whose value is null,
                // rather than having no entry at all.
                result.putString("key", this.key)
                return result
            }
    }

    private data class ActionNoteDialogFragmentToNotePagerFragment(
        val folderId: Long,
        val noteId: Long,
        val selectedNoteIds: LongArray,
        val isArchive: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_noteDialogFragment_to_notePagerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                // noteId has no default in this action, so the pager always gets an explicit
                // note_id from the caller.
                result.putLong("note_id", this.noteId)
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                // isArchive defaults to false, so a caller that omits it opens the pager in its
                // non-archive mode.
                result.putBoolean("is_archive", this.isArchive)
                return result
            }
    }

    private data class ActionNoteDialogFragmentToNoteFragment(
        val folderId: Long,
        val selectedNoteIds: LongArray,
        val noteId: Long = 0,
        val body: String? = null,
        val labelsIds: LongArray? = null,
        val scrollPosition: Int = -1,
        val isTitleVisible: Boolean = false,
        val isBodyVisible: Boolean = false,
        val searchTerm: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_noteDialogFragment_to_noteFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                result.putLong("note_id", this.noteId)
                // A null body or labelsIds is stored as a null entry under its key, as with "key"
                // above.
                result.putString("body", this.body)
                result.putLongArray("labels_ids", this.labelsIds)
                // The default scrollPosition of -1 is written unchanged, so the note screen
                // receives -1 whenever the caller supplies none.
                result.putInt("scroll_position", this.scrollPosition)
                result.putBoolean("is_title_visible", this.isTitleVisible)
                result.putBoolean("is_body_visible", this.isBodyVisible)
                // selectedNoteIds comes second in the constructor but is written near the end
                // here, and because lookups are by key this difference is harmless.
                result.putLongArray("selected_note_ids", this.selectedNoteIds)
                // searchTerm, like body, is nullable, so a missing search term reaches the note
                // screen as a null string under "search_term".
                result.putString("search_term", this.searchTerm)
                return result
            }
    }

}
