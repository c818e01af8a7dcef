/*
 * Holds the arguments for a reorder-label dialog: a required folder id and a label id that
 * defaults to 0. It writes them to a Bundle or a SavedStateHandle under "folder_id" and
 * "label_id", and reads them back from either one. Both readers need folder_id and use 0 when
 * label_id is absent.
 */
package com.belvinex.noto.label

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ReorderLabelDialogFragmentArgs(
    val folderId: Long,
    val labelId: Long = 0L,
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
        fun fromBundle(bundle: Bundle): ReorderLabelDialogFragmentArgs {
            bundle.classLoader = ReorderLabelDialogFragmentArgs::class.java.classLoader
            val folderId: Long
            // A missing folder_id throws IllegalArgumentException rather than taking getLong's
            // silent default of 0, so callers must always supply it.
            if (bundle.containsKey("folder_id")) {
                folderId = bundle.getLong("folder_id")
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val labelId: Long
            if (bundle.containsKey("label_id")) {
                labelId = bundle.getLong("label_id")
            } else {
                labelId = 0L
            }
            return ReorderLabelDialogFragmentArgs(folderId, labelId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReorderLabelDialogFragmentArgs {
            val folderId: Long
            if (savedStateHandle.contains("folder_id")) {
                // Checking contains alone is not enough, because the handle can hold the key with
                // a null value; that case is rejected, not defaulted.
                folderId = savedStateHandle.get<Long>("folder_id") ?: throw IllegalArgumentException("Argument \"folder_id\" of type long does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val labelId: Long
            if (savedStateHandle.contains("label_id")) {
                // A label_id that is present but null throws, while an absent one becomes 0.
                labelId = savedStateHandle.get<Long>("label_id") ?: throw IllegalArgumentException("Argument \"label_id\" of type long does not support null values")
            } else {
                labelId = 0L
            }
            return ReorderLabelDialogFragmentArgs(folderId, labelId)
        }
    }
}
