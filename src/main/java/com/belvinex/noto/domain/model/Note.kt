package com.belvinex.noto.domain.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/** A note in a folder. Dates are epoch milliseconds; [reminderDate] is null when none is set. */
@Serializable
@Entity(
    tableName = "notes",
    foreignKeys = [ForeignKey(Folder::class, ["id"], ["folderId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("folderId")],
)
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val folderId: Long,
    val title: String = "",
    val body: String = "",
    val position: Int = 0,
    val creationDate: Long = System.currentTimeMillis(),
    val accessDate: Long = creationDate,
    val reminderDate: Long? = null,
    val isPinned: Boolean = false,
    val isArchived: Boolean = false,
)
