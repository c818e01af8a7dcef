/*
 * Shows one line of text as an Epoxy row. createNewHolder supplies a Holder, Epoxy passes the
 * inflated placeholder_item view to its bindView, and bind writes text into the bound view.
 */
package com.belvinex.noto.filtered

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.PlaceholderItemBinding

/** The text a list shows in place of its rows when it has none. */
data class PlaceholderItem(val text: String) : EpoxyModelWithHolder<PlaceholderItem.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.placeholder_item

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        holder.binding.tvPlaceholder.text = text
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: PlaceholderItemBinding

        override fun bindView(itemView: View) {
            binding = PlaceholderItemBinding.bind(itemView)
        }
    }
}
