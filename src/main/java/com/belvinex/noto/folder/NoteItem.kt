/*
 * Binds one note of a folder's list into a card, with a title, a body preview, creation and access
 * dates, a reminder, a nested row of label chips and a selection mark. Attributes without
 * DoNotHash feed the generated model's equals and hashCode, so a change to any of them rebinds the
 * row. The three listeners are marked DoNotHash, so a new listener alone does not rebind it. The
 * bind method reads all attributes on every call and uses two private helpers: one highlights the
 * search term and one formats the dates relative to now.
 */
package com.belvinex.noto.folder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NoteItemBinding
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.NotoColor
import com.belvinex.noto.label.NoteLabelItem
import com.belvinex.noto.util.toResource

/**
 * A note row: title, body preview of [previewSize] lines, the note's labels, dates, reminder and
 * selection mark. [searchTerm] is highlighted in the title and body.
 */
abstract class NoteItem : EpoxyModelWithHolder<NoteItem.Holder>() {

    /**
     * Supplies the note, its labels and its selected flag; lateinit, so it must be set before bind
     * or bind throws.
     */
    @EpoxyAttribute
    lateinit var model: NoteItemModel

    @EpoxyAttribute
    lateinit var font: Font

    @EpoxyAttribute
    lateinit var color: NotoColor

    /**
     * A null or blank term disables highlighting in the title and the body.
     */
    @JvmField
    @EpoxyAttribute
    var searchTerm: String? = null

    /**
     * The number of body lines shown; 0 takes no lines, so the body view is hidden.
     */
    @EpoxyAttribute
    var previewSize: Int = 0

    @EpoxyAttribute
    open var isShowCreationDate: Boolean = false

    @EpoxyAttribute
    open var isShowAccessDate: Boolean = false

    @EpoxyAttribute
    open var isManualSorting: Boolean = false

    @EpoxyAttribute
    open var isSelection: Boolean = false

    @EpoxyAttribute
    open var isPreview: Boolean = false

    /**
     * Used only when isPreview is true and the value is above 0.
     */
    @EpoxyAttribute
    var parentWidth: Int = 0

    /**
     * DoNotHash keeps listeners out of the model comparison, so a fresh lambda on each build
     * causes no rebind.
     */
    @EpoxyAttribute(DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute(DoNotHash)
    var onLongClickListener: View.OnLongClickListener? = null

    @EpoxyAttribute(DoNotHash)
    var onDragHandleTouchListener: View.OnTouchListener? = null

    override fun getDefaultLayout(): Int = R.layout.note_item

    override fun bind(holder: Holder) = with(holder.binding) {
        val context = root.context
        val note = model.note
        // The folder colour, resolved once per bind, serves as the highlight colour.
        val accent = ContextCompat.getColor(context, color.toResource())
        val typeface = if (font == Font.Monospace) Typeface.MONOSPACE else Typeface.DEFAULT
        tvNoteTitle.text = note.title.highlighted(accent)
        tvNoteTitle.typeface = Typeface.create(typeface, Typeface.BOLD)
        tvNoteTitle.visibility = if (note.title.isBlank()) View.GONE else View.VISIBLE
        // Keeps the first previewSize lines, e.g. body "a\nb\nc" with previewSize 2 gives "a\nb".
        val preview = note.body.lineSequence().take(previewSize).joinToString("\n")
        tvNoteBody.text = preview.highlighted(accent)
        tvNoteBody.typeface = typeface
        // Hidden when the preview is empty or whitespace, which includes previewSize 0.
        tvNoteBody.visibility = if (preview.isBlank()) View.GONE else View.VISIBLE
        tvCreationDate.text = context.getString(R.string.created, note.creationDate.toRelativeDate())
        tvCreationDate.visibility = if (isShowCreationDate) View.VISIBLE else View.GONE
        tvAccessDate.text = context.getString(R.string.accessed, note.accessDate.toRelativeDate())
        tvAccessDate.visibility = if (isShowAccessDate) View.VISIBLE else View.GONE
        val reminderDate = note.reminderDate
        llReminder.visibility = if (reminderDate == null) View.GONE else View.VISIBLE
        // The text is set only when a reminder exists; otherwise the row is hidden and any old
        // text stays invisible.
        if (reminderDate != null) {
            tvReminder.text = DateUtils.formatDateTime(context, reminderDate, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        }
        rv.visibility = if (model.labels.isEmpty()) View.GONE else View.VISIBLE
        // Label ids become the nested models' ids, so each chip keeps its identity across rebinds.
        rv.withModels {
            model.labels.forEach { label ->
                NoteLabelItem(label, color).id(label.id).addTo(this)
            }
        }
        ivSelected.visibility = if (model.isSelected) View.VISIBLE else View.GONE
        ll.isSelected = model.isSelected
        // layoutParams may be null before the view is attached, and then the width stays
        // unchanged.
        if (isPreview && parentWidth > 0) root.layoutParams?.width = parentWidth
        // A preview row takes no clicks or long clicks, since both listeners are cleared.
        root.isClickable = !isPreview
        root.setOnClickListener(if (isPreview) null else onClickListener)
        root.setOnLongClickListener(if (isPreview) null else onLongClickListener)
        // Dragging is possible only under manual sorting and outside selection mode; in all other
        // cases the touch listener is cleared.
        root.setOnTouchListener(if (isManualSorting && !isSelection) onDragHandleTouchListener else null)
    }

    private fun String.highlighted(color: Int): CharSequence {
        // With no usable term the plain string is returned and no span object is created.
        val term = searchTerm?.takeIf { it.isNotBlank() } ?: return this
        val text = SpannableString(this)
        var index = indexOf(term, ignoreCase = true)
        // Each search resumes after the previous match, so matches never overlap, e.g. term "aa"
        // in "aaaa" marks 0–2 and 2–4.
        while (index >= 0) {
            // The AND keeps the RGB bits and only the alpha bits also set in 0x55, so an opaque
            // colour gets alpha 0x55.
            text.setSpan(BackgroundColorSpan(color and 0x55FFFFFF), index, index + term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = indexOf(term, index + term.length, ignoreCase = true)
        }
        return text
    }

    /**
     * Formatted against the clock at bind time with minute resolution, so the text stays the same
     * until the row is rebound.
     */
    private fun Long.toRelativeDate(): CharSequence =
        DateUtils.getRelativeTimeSpanString(this, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)

    /**
     * Inflates the view binding once per item view, and bind reuses it.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: NoteItemBinding

        public override fun bindView(itemView: View) {
            binding = NoteItemBinding.bind(itemView)
        }
    }
}
