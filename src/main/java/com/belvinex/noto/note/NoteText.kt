package com.belvinex.noto.note

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.Note
import com.robinhood.ticker.TickerView

private val WhiteSpaces = Regex("\\s+")

/** The number of words: the runs of characters between white spaces. */
fun String.wordsCount(): Int = split(WhiteSpaces).count { it.isNotEmpty() }

/** Shows the words count of [body] in [ltr], or in [rtl] when this layout runs right to left. */
fun View.showWordsCount(body: CharSequence?, ltr: TickerView, rtl: TextView) {
    val count = body.toString().wordsCount()
    val text = resources.getQuantityString(R.plurals.words_count, count, count)
    val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    ltr.visibility = if (isRtl) View.GONE else View.VISIBLE
    rtl.visibility = if (isRtl) View.VISIBLE else View.GONE
    ltr.text = text
    rtl.text = text
}

/** Where [term] occurs in this text, ignoring case, without overlaps; none for a blank term. */
fun String.findMatches(term: String): List<IntRange> {
    if (term.isBlank()) return emptyList()
    val matches = mutableListOf<IntRange>()
    var index = indexOf(term, ignoreCase = true)
    while (index >= 0) {
        matches += index until index + term.length
        index = indexOf(term, index + term.length, ignoreCase = true)
    }
    return matches
}

/** The text a note hands to the clipboard or a share: its title and body, a blank one left out. */
val Note.text: String get() = listOf(title, body).filter { it.isNotBlank() }.joinToString("\n")

/** The texts of several notes in their order, a blank line between two. */
val List<Note>.text: String get() = joinToString("\n\n") { it.text }

/** Hands [text] to another program through the system's chooser. */
fun Fragment.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, getString(R.string.share_with)))
}

/** Puts [text] on the clipboard. */
fun Fragment.copyText(text: String) =
    requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, text))
