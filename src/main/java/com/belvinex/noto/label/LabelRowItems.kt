/*
 * Defines three Epoxy models for label chips: the "all" chip, the new-label button and a small
 * label chip inside a note row. Each model's Holder fills its view binding in bindView, and bind
 * then reads that binding. The "all" and note chips are drawn through bindLabelChip. The "all"
 * chip and the button hand their click to a listener that the list builder sets after creating the
 * model.
 */
package com.belvinex.noto.label

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.AllLabelItemBinding
import com.belvinex.noto.databinding.NewLabelItemBinding
import com.belvinex.noto.databinding.NoteLabelItemBinding
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.NotoColor

/** The "all" chip of a label row: selected while no label filters the notes. */
data class AllLabelItem(val isSelected: Boolean, val color: NotoColor) : EpoxyModelWithHolder<AllLabelItem.Holder>() {

    /**
     * The listener is declared outside the data class constructor, so it takes no part in equals,
     * hashCode or copy. Two models that differ only by listener compare equal.
     */
    var onClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.all_label_item

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        // The "all" text is read from the row's own context on each bind. The click listener goes
        // onto the view that bindLabelChip returns.
        holder.binding.tvAllLabel.bindLabelChip(holder.binding.root.context.getString(R.string.all), color, isSelected)
            .setOnClickListener(onClickListener)
    }

    class Holder : EpoxyHolder() {
        /**
         * This is set in bindView when the holder is created, so bind can read it without a null
         * check.
         */
        lateinit var binding: AllLabelItemBinding

        override fun bindView(itemView: View) {
            binding = AllLabelItemBinding.bind(itemView)
        }
    }
}

/** The button at the end of a label row that creates a label. */
class NewLabelItem : EpoxyModelWithHolder<NewLabelItem.Holder>() {

    var onClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.new_label_item

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        // A null listener clears any earlier click handler on a reused view.
        holder.binding.ibNewLabel.setOnClickListener(onClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: NewLabelItemBinding

        override fun bindView(itemView: View) {
            binding = NewLabelItemBinding.bind(itemView)
        }
    }
}

/** A label of a note, shown small inside the note's row. */
data class NoteLabelItem(val label: Label, val color: NotoColor) : EpoxyModelWithHolder<NoteLabelItem.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.note_label_item

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        // A note's chip is always drawn unselected. Only the folder colour and the title vary.
        holder.binding.tvLabel.bindLabelChip(label.title, color, isSelected = false)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: NoteLabelItemBinding

        override fun bindView(itemView: View) {
            binding = NoteLabelItemBinding.bind(itemView)
        }
    }
}
