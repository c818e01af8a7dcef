/*
 * A round colour swatch for the folder colour list. On each bind it fills an oval drawable with
 * the resolved colour, shows a white check mark when the swatch is checked, and attaches the click
 * listener.
 */
package com.belvinex.noto.folder

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NotoColorItemBinding
import com.belvinex.noto.domain.model.NotoColor
import com.belvinex.noto.util.toResource

/** A colour swatch of the folder colour list; the checked one shows a mark. */
abstract class NotoColorItem : EpoxyModelWithHolder<NotoColorItem.Holder>() {

    @EpoxyAttribute
    lateinit var notoColor: NotoColor

    /**
     * Drives both the check mark and the button's own checked state.
     */
    @EpoxyAttribute
    open var isChecked: Boolean = false

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.noto_color_item

    override fun bind(holder: Holder) = with(holder.binding) {
        val color = ContextCompat.getColor(root.context, notoColor.toResource())
        // A new oval drawable is built on every bind and filled with the resolved colour.
        rb.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        // The check drawable is shown only when the swatch is checked; the next line always tints
        // it white.
        rb.foreground = if (isChecked) ContextCompat.getDrawable(root.context, R.drawable.ic_round_check_24) else null
        rb.foregroundTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, android.R.color.white))
        rb.isChecked = isChecked
        // The enum constant's name serves as the accessibility description.
        rb.contentDescription = notoColor.name
        rb.setOnClickListener(onClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: NotoColorItemBinding

        override fun bindView(itemView: View) {
            binding = NotoColorItemBinding.bind(itemView)
        }
    }
}
