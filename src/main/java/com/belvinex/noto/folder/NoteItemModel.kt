package com.belvinex.noto.folder

import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note

/** A note row: the note, its labels in their order, and whether it is selected. */
data class NoteItemModel(
    val note: Note,
    val labels: List<Label> = emptyList(),
    val isSelected: Boolean = false,
)
