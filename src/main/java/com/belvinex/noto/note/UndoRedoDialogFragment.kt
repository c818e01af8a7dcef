/*
 * Lists, in a bottom sheet, a text history passed in the arguments. Row 0 is the field's current
 * text; each later row is one entry of content, with its cursor taken from start_cursor_indices.
 * Tapping a later row writes is_undo, is_title and its step count into the previous back-stack
 * entry's saved state and navigates up, leaving the caller to move that many steps. Tapping row 0
 * only dismisses, and each row can copy its text.
 */
package com.belvinex.noto.note

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyController
import com.belvinex.noto.R
import com.belvinex.noto.databinding.UndoRedoDialogFragmentBinding
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The undo or redo history of the note's title or body: the current text first, then the states
 * undo or redo reaches, nearest first. Tapping a state hands the steps to it back to noteFragment.
 */
class UndoRedoDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val isUndo = args.getBoolean("is_undo")
        val isTitle = args.getBoolean("is_title")
        val current = args.getString(if (isTitle) "current_title_text" else "current_body_text").orEmpty()
        val content = args.getStringArray("content").orEmpty()
        // With no indices given, every entry gets a cursor of 0.
        val startCursorIndices = args.getIntArray("start_cursor_indices") ?: IntArray(content.size)
        return UndoRedoDialogFragmentBinding.inflate(inflater, container, false).apply {
            tb.tvDialogTitle.setText(if (isUndo) R.string.undo_history else R.string.redo_history)
            // The models come only from the arguments and never change, so a single
            // requestModelBuild is enough.
            val controller = object : EpoxyController() {
                override fun buildModels() {
                    undoRedoItem {
                        id("current")
                        // Row 0 is the text as it is now, so choosing it moves no steps.
                        index(0)
                        text(current)
                        cursorIndex(0)
                        onClickListener { _ -> dismiss() }
                        onCopyClickListener { _ -> copy(current) }
                    }
                    content.forEachIndexed { i, text ->
                        undoRedoItem {
                            id(i.toLong())
                            index(i + 1)
                            text(text)
                            // getOrElse covers an indices array shorter than content.
                            cursorIndex(startCursorIndices.getOrElse(i) { 0 })
                            // Entry i is i + 1 steps away; for example, the first entry is one
                            // undo or redo from the current text, matching the steps of
                            // UndoRedoHistory.undo and redo.
                            onClickListener { _ -> restore(isUndo, isTitle, i + 1) }
                            onCopyClickListener { _ -> copy(text) }
                        }
                    }
                }
            }
            rv.setController(controller)
            controller.requestModelBuild()
        }.root
    }

    private fun restore(isUndo: Boolean, isTitle: Boolean, steps: Int) {
        // Without a nav controller there is nowhere to send the result, so the tap is dropped.
        val navController = navController ?: return
        // The result goes to the screen beneath this dialog on the back stack, which reads it from
        // its own SavedStateHandle.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            UndoRedoResultKey,
            bundleOf("is_undo" to isUndo, "is_title" to isTitle, "steps" to steps),
        )
        navController.navigateUp()
    }

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labeled with the app's name and holds only the chosen text.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))
        Toast.makeText(requireContext(), R.string.text_copied, Toast.LENGTH_SHORT).show()
    }
}
