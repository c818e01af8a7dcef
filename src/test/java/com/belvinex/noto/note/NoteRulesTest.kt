/*
 * Checks three text rules used by notes: counting words, finding case-insensitive matches that do
 * not overlap, and an undo/redo history of text states.
 */
package com.belvinex.noto.note

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NoteRulesTest {

    @Test
    fun wordsAreRunsBetweenWhiteSpaces() {
        assertEquals(3, "  one\ttwo\n\nthree ".wordsCount())
        assertEquals(0, " \n ".wordsCount())
    }

    @Test
    fun findMatchesIgnoresCaseAndDoesNotOverlap() {
        // In "Aaa, aa" the match at 0..1 uses up index 1, so 1..2 is skipped and the next match is
        // 5..6; the ranges are inclusive.
        assertEquals(listOf(0..1, 5..6), "Aaa, aa".findMatches("aa"))
        assertEquals(emptyList<IntRange>(), "text".findMatches(" "))
    }

    @Test
    fun undoGoesBackNearestFirstAndAnEditClearsRedo() {
        val history = UndoRedoHistory()
        history.record(TextState("", 0, 0))
        history.record(TextState("a", 1, 1))
        history.record(TextState("ab", 2, 2))
        val current = TextState("abc", 3, 3)
        assertEquals(listOf("ab", "a", ""), history.undoList.map { it.text })

        // Undoing two steps from "abc" passes "ab" and lands on "a", and both the skipped state
        // and the current one go onto the redo list.
        val undone = history.undo(current, steps = 2)!!
        assertEquals("a", undone.text)
        assertEquals(listOf("ab", "abc"), history.redoList.map { it.text })
        assertEquals("ab", history.redo(undone)!!.text)

        history.record(TextState("ab", 2, 2))
        assertEquals(emptyList<TextState>(), history.redoList)
        assertNull(UndoRedoHistory().undo(current))
    }
}
