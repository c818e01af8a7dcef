package com.belvinex.noto.note

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.UndoRedoItemBinding

private const val ParagraphLength = 50
private const val WhiteSpace = ' '
private const val Delimiter = "..."

/**
 * The part of a text that a history row shows: up to [ParagraphLength] characters on each side of
 * [cursorIndex], cut at a [WhiteSpace] where one is near, with [Delimiter] where the text goes on.
 */
internal fun String.paragraphAround(cursorIndex: Int): String {
    val cursor = cursorIndex.coerceIn(0, length)
    var start = (cursor - ParagraphLength).coerceAtLeast(0)
    var end = (cursor + ParagraphLength).coerceAtMost(length)
    if (start > 0) indexOf(WhiteSpace, start).takeIf { it in start until cursor }?.let { start = it + 1 }
    if (end < length) lastIndexOf(WhiteSpace, end).takeIf { it > cursor }?.let { end = it }
    val prefix = if (start > 0) Delimiter else ""
    val suffix = if (end < length) Delimiter else ""
    return prefix + substring(start, end) + suffix
}

/** A row of the undo/redo history: its index, the text of that state around its cursor and a copy button. */
abstract class UndoRedoItem : EpoxyModelWithHolder<UndoRedoItem.Holder>() {

    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    var cursorIndex: Int = 0

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onCopyClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.undo_redo_item

    override fun bind(holder: Holder) = with(holder.binding) {
        tvIndex.text = index.toString()
        tvText.text = text.paragraphAround(cursorIndex)
        root.setOnClickListener(onClickListener)
        ibCopy.setOnClickListener(onCopyClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: UndoRedoItemBinding

        override fun bindView(itemView: View) {
            binding = UndoRedoItemBinding.bind(itemView)
        }
    }
}
