/*
 * Holds the single required long argument of the note list view dialog. It converts that argument
 * to and from a Bundle or a SavedStateHandle, always under the key "folder_id". Both readers throw
 * IllegalArgumentException when the key is absent, because the argument has no default value.
 */
package com.belvinex.noto.folder

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NoteListViewDialogFragmentArgs(
    val folderId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["folder_id"] = this.folderId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteListViewDialogFragmentArgs {
            // The class loader is set before any read, so unparcelling resolves classes through
            // this app's loader.
            bundle.classLoader = NoteListViewDialogFragmentArgs::class.java.classLoader
            val __folderId: Long
            // The key is checked first because getLong returns 0 for an absent key, which would
            // let a missing id pass silently as folder 0.
            if (bundle.containsKey("folder_id")) {
                __folderId = bundle.getLong("folder_id")
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            return NoteListViewDialogFragmentArgs(__folderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoteListViewDialogFragmentArgs {
            val __folderId: Long?
            if (savedStateHandle.contains("folder_id")) {
                // A SavedStateHandle can hold null under a present key, so null is rejected
                // separately from a missing key.
                __folderId = savedStateHandle["folder_id"]
                if (__folderId == null) {
                    throw IllegalArgumentException("Argument \"folder_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            // After the null check, the value is smart-cast to a non-null Long.
            return NoteListViewDialogFragmentArgs(__folderId)
        }
    }
}
