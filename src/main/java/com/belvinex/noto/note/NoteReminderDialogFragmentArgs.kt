/*
 * Carries a reminder dialog's navigation arguments between a Bundle or SavedStateHandle and two
 * typed fields. folder_id is required and makes both readers throw when absent; note_id falls back
 * to 0. The two writers always store both keys, so reading back what they wrote gives an equal
 * object.
 */
package com.belvinex.noto.note

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NoteReminderDialogFragmentArgs(
    val folderId: Long,
    val noteId: Long = 0,
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteReminderDialogFragmentArgs {
            bundle.classLoader = NoteReminderDialogFragmentArgs::class.java.classLoader
            val __folderId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would hide an absent required id.
            if (bundle.containsKey("folder_id")) {
                __folderId = bundle.getLong("folder_id")
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val __noteId : Long
            if (bundle.containsKey("note_id")) {
                __noteId = bundle.getLong("note_id")
            } else {
                __noteId = 0L
            }
            return NoteReminderDialogFragmentArgs(
                folderId = __folderId,
                noteId = __noteId,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoteReminderDialogFragmentArgs {
            val __folderId : Long?
            if (savedStateHandle.contains("folder_id")) {
                // A SavedStateHandle can hold null under a present key, so presence and non-null
                // are checked separately; a null is rejected rather than read as 0.
                __folderId = savedStateHandle["folder_id"]
                if (__folderId == null) {
                    throw IllegalArgumentException("Argument \"folder_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val __noteId : Long?
            if (savedStateHandle.contains("note_id")) {
                __noteId = savedStateHandle["note_id"]
                if (__noteId == null) {
                    throw IllegalArgumentException("Argument \"note_id\" of type long does not support null values")
                }
            } else {
                __noteId = 0L
            }
            return NoteReminderDialogFragmentArgs(
                folderId = __folderId,
                noteId = __noteId,
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        // noteId is written even when it holds its default 0.
        result.putLong("note_id", this.noteId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["folder_id"] = this.folderId
        result["note_id"] = this.noteId
        return result
    }
}
