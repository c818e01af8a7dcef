/*
 * An Epoxy model for a group header: bind writes the title, the expand or collapse icon with its
 * description, and shows the create button only when it is enabled. The two click listeners are
 * vars outside the data class constructor, so equals and hashCode leave them out.
 */
package com.belvinex.noto.folder

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.HeaderItemBinding

/** The header of a group of notes: its title, collapse/expand and, for a label group, a new note with that label. */
data class HeaderItem(val title: String, val isCollapsed: Boolean, val isCreateEnabled: Boolean) :
    EpoxyModelWithHolder<HeaderItem.Holder>() {

    var onVisibilityClickListener: View.OnClickListener? = null

    var onCreateClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.header_item

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) = with(holder.binding) {
        tvTitle.text = title
        // The icon shows the action a click performs: expand when the group is collapsed, collapse
        // when it is open.
        ibVisibility.setImageResource(if (isCollapsed) R.drawable.ic_round_expand_24 else R.drawable.ic_round_collapse_24)
        ibVisibility.contentDescription = root.context.getString(if (isCollapsed) R.string.expand else R.string.collapse)
        ibVisibility.setOnClickListener(onVisibilityClickListener)
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        ibCreate.visibility = if (isCreateEnabled) View.VISIBLE else View.GONE
        ibCreate.setOnClickListener(onCreateClickListener)
    }

    class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind; reading it earlier throws.
         */
        lateinit var binding: HeaderItemBinding

        override fun bindView(itemView: View) {
            binding = HeaderItemBinding.bind(itemView)
        }
    }
}
