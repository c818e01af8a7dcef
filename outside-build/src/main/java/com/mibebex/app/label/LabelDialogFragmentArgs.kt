/*
 * Holds the label dialog's two navigation arguments, a required folder ID and a label ID that
 * defaults to 0, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "folder_id" and "label_id". The from-methods undo the to-methods: a missing folder_id throws
 * IllegalArgumentException, while a missing label_id falls back to 0, so an args object built with
 * only a folder ID survives a round trip unchanged.
 */
package com.mibebex.app.label

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LabelDialogFragmentArgs(
    val folderId: Long,
    val labelId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("label_id", this.labelId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
            result.set("folder_id", this.folderId)
            result.set("label_id", this.labelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LabelDialogFragmentArgs {
            // Sets the class loader before any read, as Bundle needs for unparceling types from
            // the app's own classes.
            bundle.setClassLoader(LabelDialogFragmentArgs::class.java.classLoader)
            val __folderId : Long
            if (bundle.containsKey("folder_id")) {
                __folderId = bundle.getLong("folder_id")
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val __labelId : Long
            if (bundle.containsKey("label_id")) {
                __labelId = bundle.getLong("label_id")
            } else {
                // Same default as the constructor, so a Bundle lacking "label_id" yields labelId
                // 0.
                __labelId = 0L
            }
            return LabelDialogFragmentArgs(__folderId, __labelId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LabelDialogFragmentArgs {
            val __folderId : Long?
            if (savedStateHandle.contains("folder_id")) {
                __folderId = savedStateHandle["folder_id"]
                // A key that is present but holds null is rejected separately from a missing key,
                // since a Long argument cannot carry null.
                if (__folderId == null) {
                    throw IllegalArgumentException("Argument \"folder_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val __labelId : Long?
            if (savedStateHandle.contains("label_id")) {
                __labelId = savedStateHandle["label_id"]
                if (__labelId == null) {
                    throw IllegalArgumentException("Argument \"label_id\" of type long does not support null values")
                }
            } else {
                // Only an absent key gets the default; a present null already threw above.
                __labelId = 0L
            }
            return LabelDialogFragmentArgs(__folderId, __labelId)
        }
    }
}
