/*
 * A label chip model for lists. Its bind delegates styling to bindLabelChip and then attaches the
 * click and long-click listeners to the same text view. bindLabelChip is shared with other chips
 * in the package and returns its receiver, so callers can keep configuring it.
 */
package com.belvinex.noto.label

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.LabelItemBinding
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.NotoColor
import com.belvinex.noto.util.toResource

/** A label chip: filled with the folder's colour when selected, outlined otherwise. */
abstract class LabelItem : EpoxyModelWithHolder<LabelItem.Holder>() {

    @EpoxyAttribute
    lateinit var label: Label

    /**
     * Switches the chip between its filled and outlined looks.
     */
    @EpoxyAttribute
    open var isSelected: Boolean = false

    @EpoxyAttribute
    lateinit var color: NotoColor

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onLongClickListener: View.OnLongClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.label_item

    /**
     * bindLabelChip returns the same TextView, so the listeners land on the styled chip.
     */
    override fun bind(holder: Holder) = holder.binding.tvLabel.bindLabelChip(label.title, color, isSelected).let {
        it.setOnClickListener(onClickListener)
        it.setOnLongClickListener(onLongClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LabelItemBinding

        public override fun bindView(itemView: View) {
            binding = LabelItemBinding.bind(itemView)
        }
    }
}

/** Shows [text] as a chip of [color]: filled when [isSelected], outlined otherwise. */
internal fun <T : android.widget.TextView> T.bindLabelChip(text: CharSequence, color: NotoColor, isSelected: Boolean): T = apply {
    // Resolves the folder colour once for both the background and the text.
    val accent = ContextCompat.getColor(context, color.toResource())
    this.text = text
    // Also sets the view's selected state, for any state-based drawables in its layout.
    this.isSelected = isSelected
    // A selected chip uses the full colour. An unselected one ANDs it with 0x22FFFFFF, which keeps
    // the RGB and gives an opaque colour alpha 0x22.
    backgroundTintList = ColorStateList.valueOf(if (isSelected) accent else accent and 0x22FFFFFF)
    // White text on the filled chip; on the faint background the text takes the accent colour.
    setTextColor(if (isSelected) ContextCompat.getColor(context, android.R.color.white) else accent)
}
