/*
 * The horizontal label row at the top of a folder. It builds a nested list of models: an "all"
 * chip, one LabelItem per label in list order, and a new-label button. The label callbacks take a
 * Label, and each chip wraps them into view listeners bound to its own label.
 */
package com.belvinex.noto.label

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.LabelListItemBinding
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.NotoColor

/** A folder's label row: the "all" chip, one chip per label, then the new-label button. */
abstract class LabelListItem : EpoxyModelWithHolder<LabelListItem.Holder>() {

    @EpoxyAttribute
    lateinit var labels: List<LabelItemModel>

    @EpoxyAttribute
    lateinit var color: NotoColor

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onAllLabelClickListener: View.OnClickListener? = null

    /**
     * lateinit, so it must be set before bind; an unset value throws when the row is built.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onLabelClickListener: (Label) -> Unit

    @EpoxyAttribute(DoNotHash)
    lateinit var onLabelLongClickListener: (Label) -> Boolean

    @JvmField
    @EpoxyAttribute(DoNotHash)
    var onNewLabelClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.label_list_item

    override fun bind(holder: Holder) {
        holder.binding.rv.withModels {
            // The "all" chip shows as selected exactly when no label is selected, and so also when
            // the list is empty.
            AllLabelItem(labels.none { it.isSelected }, color).apply {
                onClickListener = onAllLabelClickListener
                // The string ids "all" and "new" stay fixed across rebuilds, while label chips use
                // their numeric label ids.
                id("all")
            }.addTo(this)
            // Each lambda captures its own label, so a click reports that chip's label to the
            // shared callback.
            labels.forEach { model ->
                LabelItem_()
                    .id(model.label.id)
                    .label(model.label)
                    .isSelected(model.isSelected)
                    .color(color)
                    .onClickListener { _ -> onLabelClickListener(model.label) }
                    .onLongClickListener { _ -> onLabelLongClickListener(model.label) }
                    .addTo(this)
            }
            NewLabelItem().apply {
                onClickListener = onNewLabelClickListener
                id("new")
            }.addTo(this)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LabelListItemBinding

        public override fun bindView(itemView: View) {
            binding = LabelListItemBinding.bind(itemView)
        }
    }
}
