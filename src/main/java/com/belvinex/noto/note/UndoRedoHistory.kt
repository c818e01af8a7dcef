package com.belvinex.noto.note

/** A state of an edited text: its content and its selection. */
data class TextState(val text: String, val start: Int, val end: Int)

/**
 * The edit history of one field. Each edit records the state before it; undo steps back through
 * those states, most recent first, and redo steps forward again until the next edit.
 */
class UndoRedoHistory {

    private val undoStates = mutableListOf<TextState>()

    private val redoStates = mutableListOf<TextState>()

    /** The states undo reaches, the nearest first. */
    val undoList: List<TextState> get() = undoStates.asReversed()

    /** The states redo reaches, the nearest first. */
    val redoList: List<TextState> get() = redoStates.asReversed()

    fun record(previous: TextState) {
        if (undoStates.lastOrNull()?.text == previous.text) return
        undoStates += previous
        redoStates.clear()
    }

    /** Steps back [steps] states from [current]; null when there is nothing to undo. */
    fun undo(current: TextState, steps: Int = 1): TextState? = move(undoStates, redoStates, current, steps)

    /** Steps forward [steps] states from [current]; null when there is nothing to redo. */
    fun redo(current: TextState, steps: Int = 1): TextState? = move(redoStates, undoStates, current, steps)

    private fun move(from: MutableList<TextState>, to: MutableList<TextState>, current: TextState, steps: Int): TextState? {
        if (from.isEmpty()) return null
        var state = current
        repeat(steps.coerceAtMost(from.size)) {
            to += state
            state = from.removeAt(from.lastIndex)
        }
        return state
    }
}
