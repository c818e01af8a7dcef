package com.belvinex.noto.util

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

private const val AutoScrollMillis = 3000L

/**
 * The list of the selected notes that note_selection_dialog_fragment previews; with [isAutoScroll]
 * it moves on by one preview every few seconds, and from the last back to the first.
 */
class PreviewRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    private var position = 0

    private val scrollNext: Runnable = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 0) {
                position = (position + 1) % count
                smoothScrollToPosition(position)
            }
            postDelayed(this, AutoScrollMillis)
        }
    }

    var isAutoScroll = false
        set(value) {
            if (field == value) return
            field = value
            removeCallbacks(scrollNext)
            if (value && isAttachedToWindow) postDelayed(scrollNext, AutoScrollMillis)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScroll) postDelayed(scrollNext, AutoScrollMillis)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollNext)
        super.onDetachedFromWindow()
    }
}
