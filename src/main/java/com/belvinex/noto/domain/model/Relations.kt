package com.belvinex.noto.domain.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/** A folder with the number of its notes that are not archived. */
data class FolderWithNotesCount(
    @Embedded val folder: Folder,
    val notesCount: Int,
)

/** A note with the labels attached to it. */
data class NoteWithLabels(
    @Embedded val note: Note,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(NoteLabel::class, parentColumn = "noteId", entityColumn = "labelId"),
    )
    val labels: List<Label>,
)
