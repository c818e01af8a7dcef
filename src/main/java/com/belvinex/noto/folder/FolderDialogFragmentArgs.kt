/*
 * Holds the folder id passed to a folder dialog and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "folder_id". Both readers fall back to 0 when the key is missing,
 * so the key string must match on both sides.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FolderDialogFragmentArgs(val folderId: Long = 0L) : NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("folder_id", this.folderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FolderDialogFragmentArgs {
            bundle.classLoader = FolderDialogFragmentArgs::class.java.classLoader
            val value = if (bundle.containsKey("folder_id")) {
                bundle.getLong("folder_id")
            } else {
                0L
            }
            return FolderDialogFragmentArgs(value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FolderDialogFragmentArgs {
            val value: Long = if (savedStateHandle.contains("folder_id")) {
                // A key that is present but holds null is rejected with an exception rather than
                // defaulted, because the field is a non-null Long.
                savedStateHandle.get<Long?>("folder_id")
                    ?: throw IllegalArgumentException("Argument \"folder_id\" of type long does not support null values")
            } else {
                0L
            }
            return FolderDialogFragmentArgs(value)
        }
    }
}
