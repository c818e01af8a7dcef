package com.belvinex.noto.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/** A folder of notes; [parentId] nests it in another folder. Dates are epoch milliseconds. */
@Serializable
@Entity(tableName = "folders")
data class Folder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val parentId: Long? = null,
    val title: String = "",
    val color: NotoColor = NotoColor.Gray,
    val position: Int = 0,
    val creationDate: Long = System.currentTimeMillis(),
    val layout: Layout = Layout.Linear,
    val notePreviewSize: Int = 15,
    val isShowNoteCreationDate: Boolean = false,
    val newNoteCursorPosition: NewNoteCursorPosition = NewNoteCursorPosition.Body,
    val openNotesIn: OpenNotesIn = OpenNotesIn.Editor,
    val isPinned: Boolean = false,
    val isArchived: Boolean = false,
    val isVaulted: Boolean = false,
    val grouping: Grouping = Grouping.Default,
    val groupingOrder: SortingOrder = SortingOrder.Descending,
    val sortingType: NoteListSortingType = NoteListSortingType.CreationDate,
    val sortingOrder: SortingOrder = SortingOrder.Descending,
    val filteringType: FilteringType = FilteringType.Inclusive,
)
