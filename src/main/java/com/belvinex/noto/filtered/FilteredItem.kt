/*
 * Renders one filtered entry of the main screen as a checkable card. Epoxy creates the Holder, and
 * its bindView captures the view binding. bind then copies the entry's icon and title resources,
 * the count, the selection and the click listener onto that binding.
 */
package com.belvinex.noto.filtered

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FilteredItemBinding

/** A card of the main screen for one [FilteredItemModel] with its notes count. */
abstract class FilteredItem : EpoxyModelWithHolder<FilteredItem.Holder>() {

    @EpoxyAttribute
    lateinit var model: FilteredItemModel

    @EpoxyAttribute
    open var isShowNotesCount: Boolean = false

    @EpoxyAttribute
    var notesCount: Int = 0

    @EpoxyAttribute
    open var isSelected: Boolean = false

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.filtered_item

    override fun bind(holder: Holder) = with(holder.binding) {
        ivIcon.setImageResource(model.icon)
        tvTitle.setText(model.title)
        tvNotesCount.text = notesCount.toString()
        // GONE rather than INVISIBLE, so a hidden count takes no space in the card; its text is
        // still set above.
        tvNotesCount.visibility = if (isShowNotesCount) View.VISIBLE else View.GONE
        cv.isChecked = isSelected
        cv.setOnClickListener(onClickListener)
    }

    class Holder : EpoxyHolder() {
        /**
         * Holds nothing until Epoxy calls bindView, so bind must not run before that.
         */
        lateinit var binding: FilteredItemBinding

        override fun bindView(itemView: View) {
            binding = FilteredItemBinding.bind(itemView)
        }
    }
}
