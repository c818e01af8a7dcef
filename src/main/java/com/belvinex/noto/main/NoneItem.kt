/*
 * An Epoxy row for the no-parent choice: bind copies the selected flag to the root view and sets
 * its click listener, and the holder binds the view once through NoneItemBinding.
 */
package com.belvinex.noto.main

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NoneItemBinding

/** The "none" row of the folder picker: no parent folder. */
abstract class NoneItem : EpoxyModelWithHolder<NoneItem.Holder>() {

    /**
     * Part of the model's equality, so a change of selection rebinds the row.
     */
    @EpoxyAttribute
    open var isSelected: Boolean = false

    /**
     * DoNotHash keeps the listener out of equality, so a new lambda on each build does not count
     * as a change. JvmField exposes the listener as a plain field.
     */
    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.none_item

    override fun bind(holder: Holder) = with(holder.binding) {
        root.isSelected = isSelected
        root.setOnClickListener(onClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: NoneItemBinding

        override fun bindView(itemView: View) {
            binding = NoneItemBinding.bind(itemView)
        }
    }
}
