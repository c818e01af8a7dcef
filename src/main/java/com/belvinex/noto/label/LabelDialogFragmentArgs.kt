/*
 * Holds the label dialog's navigation arguments: a required folder id and an optional label id
 * that defaults to 0. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "folder_id" and "label_id". The two from-factories reject input that lacks folder_id and fill in
 * 0 for a missing label_id, so each to-method's output reads back to an equal instance.
 */
package com.belvinex.noto.label

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LabelDialogFragmentArgs(
    val folderId: Long,
    val labelId: Long = 0L,
) : NavArgs {
    /**
     * Writes both values, including a label id of 0, so fromBundle always finds label_id in the
     * result.
     */
    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("label_id", this.labelId)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["folder_id"] = this.folderId
        result["label_id"] = this.labelId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LabelDialogFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.setClassLoader(LabelDialogFragmentArgs::class.java.classLoader)
            val folderId: Long
            // Bundle.getLong returns 0 for an absent key, so the explicit check stops a missing
            // folder id from passing silently as 0.
            if (bundle.containsKey("folder_id")) {
                folderId = bundle.getLong("folder_id")
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val labelId: Long
            if (bundle.containsKey("label_id")) {
                labelId = bundle.getLong("label_id")
            } else {
                // An absent label_id gives 0L, the same value as the constructor default.
                labelId = 0L
            }
            return LabelDialogFragmentArgs(folderId, labelId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LabelDialogFragmentArgs {
            val folderId: Long = if (savedStateHandle.contains("folder_id")) {
                (savedStateHandle.get<Long>("folder_id") ?: throw IllegalArgumentException("Argument \"folder_id\" of type long does not support null values"))
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val labelId: Long = if (savedStateHandle.contains("label_id")) {
                (savedStateHandle.get<Long>("label_id") ?: throw IllegalArgumentException("Argument \"label_id\" of type long does not support null values"))
            } else {
                // This mirrors fromBundle, so both sources give 0L when the label id is missing.
                0L
            }
            return LabelDialogFragmentArgs(folderId, labelId)
        }
    }
}
