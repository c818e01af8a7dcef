package com.belvinex.noto.note

import com.belvinex.noto.domain.model.Note

private val WhiteSpaces = Regex("\\s+")

/** The number of words: the runs of characters between white spaces. */
fun String.wordsCount(): Int = split(WhiteSpaces).count { it.isNotEmpty() }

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
