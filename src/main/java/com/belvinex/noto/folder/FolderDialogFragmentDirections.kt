/*
 * Builds the navigation actions that leave a folder dialog. The three local actions are private
 * data classes: each packs its arguments into a Bundle under fixed keys and reports a resource
 * action id. The global actions forward unchanged to NavGraphDirections. Callers only ever receive
 * NavDirections, so the concrete classes stay hidden behind the companion's factory methods, and
 * the private constructor leaves the companion as the only entry point.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.R

class FolderDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults folderId to 0, whereas the folder-fragment actions below default to -1, so
         * omitting the argument sends a different value depending on the action chosen.
         */
        fun actionFolderDialogFragmentToNewFolderFragment(folderId: Long = 0L): NavDirections {
            return ActionFolderDialogFragmentToNewFolderFragment(folderId)
        }

        /**
         * All three strings are required and go into the Bundle unchanged under "confirmation",
         * "description" and "btn_text"; note that btnText maps to a snake_case key.
         */
        fun actionFolderDialogFragmentToConfirmationDialogFragment(
            confirmation: String,
            description: String,
            btnText: String
        ): NavDirections {
            return ActionFolderDialogFragmentToConfirmationDialogFragment(
                confirmation,
                description,
                btnText
            )
        }

        fun actionFolderDialogFragmentToFolderFragment(folderId: Long = -1L): NavDirections {
            return ActionFolderDialogFragmentToFolderFragment(folderId)
        }

        /**
         * Pure pass-through: every argument, defaults included, is forwarded in the same order to
         * NavGraphDirections, so a change to that signature must be mirrored here.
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
        ): NavDirections {
            return NavGraphDirections.actionGlobalNoteFragment(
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
        }

        fun actionGlobalFolderFragment(folderId: Long = -1L): NavDirections {
            return NavGraphDirections.actionGlobalFolderFragment(folderId)
        }

        fun actionGlobalNewFolderFragment(folderId: Long = 0L): NavDirections {
            return NavGraphDirections.actionGlobalNewFolderFragment(folderId)
        }

        fun actionGlobalSettingsFragment(): NavDirections {
            return NavGraphDirections.actionGlobalSettingsFragment()
        }

        /**
         * Also forwarded as is; key is nullable and defaults to null, like body and searchTerm
         * above.
         */
        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean = true,
            selectedFolderId: Long = 0L,
            isNoneEnabled: Boolean = false,
            isMainInterface: Boolean = false,
            key: String? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalSelectFolderDialogFragment(
                filteredFolderIds,
                title,
                isDismissible,
                selectedFolderId,
                isNoneEnabled,
                isMainInterface,
                key
            )
        }

        fun actionGlobalMainFragment(exit: Boolean = false): NavDirections {
            return NavGraphDirections.actionGlobalMainFragment(exit)
        }

        fun actionGlobalMainVaultFragment(): NavDirections {
            return NavGraphDirections.actionGlobalMainVaultFragment()
        }
    }

    private data class ActionFolderDialogFragmentToNewFolderFragment(
        val folderId: Long = 0L
    ) : NavDirections {
        /**
         * A new Bundle is built on every read, so a caller that changes the returned Bundle leaves
         * the stored folderId untouched.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                return result
            }
        /**
         * The destination comes from this generated resource id, so renaming the action in the
         * navigation graph means updating this reference.
         */
        override val actionId: Int
            get() {
                return R.id.action_folderDialogFragment_to_newFolderFragment
            }
    }

    private data class ActionFolderDialogFragmentToConfirmationDialogFragment(
        val confirmation: String,
        val description: String,
        val btnText: String
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmation", this.confirmation)
                result.putString("description", this.description)
                result.putString("btn_text", this.btnText)
                return result
            }
        override val actionId: Int
            get() {
                return R.id.action_folderDialogFragment_to_confirmationDialogFragment
            }
    }

    /**
     * Same shape as the new-folder action but defaulting to -1; for example, calling the factory
     * with no argument yields a Bundle with folder_id = -1.
     */
    private data class ActionFolderDialogFragmentToFolderFragment(
        val folderId: Long = -1L
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", this.folderId)
                return result
            }
        override val actionId: Int
            get() {
                return R.id.action_folderDialogFragment_to_folderFragment
            }
    }
}
