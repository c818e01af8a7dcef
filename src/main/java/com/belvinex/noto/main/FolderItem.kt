/*
 * Epoxy model for one folder row. Its attributes are set through the generated FolderItem_
 * builder. bind turns them into the row's padding, colours, icon, count, handle, state and
 * listeners. The three listener attributes use DoNotHash, so building a fresh lambda each time
 * does not by itself make Epoxy treat the row as changed.
 */
package com.belvinex.noto.main

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderItemBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.util.toResource

/**
 * Width of one indent step in dp. It is converted to pixels with the screen density in bind.
 */
private const val IndentDp = 16

/** A folder row: title in the folder's colour, indented by [depth], notes count and drag handle. */
abstract class FolderItem : EpoxyModelWithHolder<FolderItem.Holder>() {

    /**
     * Must be set before bind, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var folder: Folder

    @EpoxyAttribute
    open var isManualSorting: Boolean = false

    @EpoxyAttribute
    open var isShowNotesCount: Boolean = false

    @EpoxyAttribute
    var notesCount: Int = 0

    @EpoxyAttribute
    open var isSelected: Boolean = false

    @EpoxyAttribute
    var depth: Int = 0

    @EpoxyAttribute
    open var isEnabled: Boolean = true

    /**
     * Not hashed, so replacing only this listener on a rebuild doesn't count as a change to the
     * row.
     */
    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onLongClickListener: View.OnLongClickListener? = null

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onDragHandleTouchListener: View.OnTouchListener? = null

    override fun getDefaultLayout(): Int = R.layout.folder_item

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: Holder) = with(holder.binding) {
        val context = root.context
        val color = ContextCompat.getColor(context, folder.color.toResource())
        // For example, at density 2.0 the step is 16 × 2.0 = 32 px.
        val indent = (IndentDp * context.resources.displayMetrics.density).toInt()
        // Top-level rows get one step too, so at density 2.0 depth 0 gives 32 px and depth 2 gives
        // 96 px. The other paddings are kept.
        root.setPaddingRelative(indent * (depth + 1), root.paddingTop, root.paddingEnd, root.paddingBottom)
        tvFolderTitle.text = folder.title
        tvFolderTitle.setTextColor(color)
        ivFolderIcon.imageTintList = ColorStateList.valueOf(color)
        ivFolderIcon.setImageResource(if (folder.isPinned) R.drawable.ic_round_pinned_folder_24 else R.drawable.ic_round_folder_24)
        tvFolderNotesCount.text = notesCount.toString()
        tvFolderNotesCount.visibility = if (isShowNotesCount) View.VISIBLE else View.GONE
        ibFolderHandle.visibility = if (isManualSorting) View.VISIBLE else View.GONE
        // The listener is attached even when the handle is hidden.
        ibFolderHandle.setOnTouchListener(onDragHandleTouchListener)
        // This drives the selected state of the root and its drawables.
        root.isSelected = isSelected
        root.isEnabled = isEnabled
        // A disabled row is also drawn at half opacity.
        root.alpha = if (isEnabled) 1F else 0.5F
        root.setOnClickListener(onClickListener)
        root.setOnLongClickListener(onLongClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: FolderItemBinding

        public override fun bindView(itemView: View) {
            binding = FolderItemBinding.bind(itemView)
        }
    }
}
