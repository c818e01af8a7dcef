/*
 * Defines the label and note-label link tables. Deleting a folder cascades to its labels, and
 * deleting a note or a label cascades to its links, so no link outlives either side.
 */
package com.belvinex.noto.domain.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/** A label of a folder, ordered by [position]. */
@Serializable
@Entity(
    tableName = "labels",
    foreignKeys = [ForeignKey(Folder::class, ["id"], ["folderId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("folderId")],
)
data class Label(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val folderId: Long,
    val title: String,
    val position: Int = 0,
)

/** Links a note to one of its folder's labels. */
@Serializable
@Entity(
    tableName = "note_labels",
    primaryKeys = ["noteId", "labelId"],
    foreignKeys = [
        ForeignKey(Note::class, ["id"], ["noteId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(Label::class, ["id"], ["labelId"], onDelete = ForeignKey.CASCADE),
    ],
    indices = [Index("labelId")],
)
/**
 * The pair is the primary key, so a note carries each label at most once; noteId leads that key,
 * and the labelId index serves lookups by label.
 */
data class NoteLabel(val noteId: Long, val labelId: Long)
