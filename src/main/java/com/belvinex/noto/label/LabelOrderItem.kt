/*
 * A row in the label reorder dialog. Its bind shows the label title in the folder colour and
 * attaches the drag touch listener only to the handle, so the rest of the row does not start a
 * drag.
 */
package com.belvinex.noto.label

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.LabelOrderItemBinding
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.NotoColor
import com.belvinex.noto.util.toResource

/** A row of the label order dialog: the label's title and its drag handle. */
abstract class LabelOrderItem : EpoxyModelWithHolder<LabelOrderItem.Holder>() {

    @EpoxyAttribute
    lateinit var label: Label

    @EpoxyAttribute
    lateinit var color: NotoColor

    /**
     * Null leaves the handle without a touch listener after bind.
     */
    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onDragHandleTouchListener: View.OnTouchListener? = null

    override fun getDefaultLayout(): Int = R.layout.label_order_item

    /**
     * The lint check is suppressed because a touch listener is set without a matching
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: Holder) = with(holder.binding) {
        tvLabel.text = label.title
        tvLabel.setTextColor(ContextCompat.getColor(root.context, color.toResource()))
        // Only the handle receives the touch listener; the title view gets none.
        ibDrag.setOnTouchListener(onDragHandleTouchListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LabelOrderItemBinding

        public override fun bindView(itemView: View) {
            binding = LabelOrderItemBinding.bind(itemView)
        }
    }
}
