/*
 * Hosts a classic TextView in Compose to show HTML. Each URLSpan in the parsed text is swapped for
 * a ClickableSpan over the same range that calls onLinkClick with the span's url.
 * LinkMovementMethod makes the spans react to taps.
 */
package com.belvinex.noto.launcher

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/** Shows [html]; a tapped link hands its url to [onLinkClick] instead of opening it. */
@Composable
fun HtmlText(html: String, onLinkClick: (String) -> Unit) {
    // The factory runs once, when the view is created, so the text is built only at that point.
    AndroidView(factory = { context ->
        TextView(context).apply {
            // The cast gives access to removeSpan and setSpan, which a plain Spanned lacks.
            val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                // With the URLSpan removed, a tap runs only the replacement span and no longer
                // opens the link itself.
                text.removeSpan(span)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onLinkClick(span.url)
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            this.text = text
            // Without a movement method, a TextView doesn't pass taps to its ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    })
}
