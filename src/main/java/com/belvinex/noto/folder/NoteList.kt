package com.belvinex.noto.folder

import com.belvinex.noto.domain.model.FilteringType
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Grouping
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.NoteListSortingType
import com.belvinex.noto.domain.model.NoteWithLabels
import com.belvinex.noto.domain.model.SortingOrder
import java.util.Calendar

/** What a group of a folder's notes is made of. */
sealed interface NoteGroupKey {
    /** The whole list when the folder is not grouped. */
    data object All : NoteGroupKey

    /** Notes created (or accessed) on the day that starts at [dayStart]. */
    data class Day(val dayStart: Long) : NoteGroupKey

    /** Notes with [label]; null gathers the notes without a label. */
    data class ByLabel(val label: Label?) : NoteGroupKey
}

data class NoteGroup(val key: NoteGroupKey, val notes: List<NoteWithLabels>)

/**
 * The folder's notes as its list shows them: those matching [searchTerm] (title or body) and the
 * selected labels (by the folder's filtering type), grouped by the folder's grouping in its
 * grouping order, each group pinned first and then sorted by the folder's sorting.
 */
fun List<NoteWithLabels>.toNoteGroups(
    folder: Folder,
    labels: List<Label>,
    selectedLabelIds: Set<Long>,
    searchTerm: String,
): List<NoteGroup> {
    val notes = filter { it.matches(searchTerm) && it.matches(selectedLabelIds, folder.filteringType) }
        .sortedWith(comparator(folder.sortingType, folder.sortingOrder))
    val groups = when (folder.grouping) {
        Grouping.Default -> return listOf(NoteGroup(NoteGroupKey.All, notes))
        Grouping.CreationDate -> notes.groupBy { NoteGroupKey.Day(it.note.creationDate.dayStart()) }.entries.sortedBy { it.key.dayStart }
        Grouping.AccessDate -> notes.groupBy { NoteGroupKey.Day(it.note.accessDate.dayStart()) }.entries.sortedBy { it.key.dayStart }
        Grouping.Label -> (labels.map { NoteGroupKey.ByLabel(it) } + NoteGroupKey.ByLabel(null))
            .associateWith { key -> notes.filter { if (key.label == null) it.labels.isEmpty() else key.label in it.labels } }
            .entries.filter { it.value.isNotEmpty() }
    }.map { NoteGroup(it.key, it.value) }
    return if (folder.groupingOrder == SortingOrder.Descending) groups.reversed() else groups
}

private fun NoteWithLabels.matches(searchTerm: String) = searchTerm.isBlank() ||
    note.title.contains(searchTerm, ignoreCase = true) || note.body.contains(searchTerm, ignoreCase = true)

private fun NoteWithLabels.matches(labelIds: Set<Long>, type: FilteringType): Boolean {
    if (labelIds.isEmpty()) return true
    val ids = labels.map { it.id }.toSet()
    return when (type) {
        FilteringType.Inclusive -> ids.any { it in labelIds }
        FilteringType.Exclusive -> ids.containsAll(labelIds)
        FilteringType.Strict -> ids == labelIds
    }
}

private fun comparator(type: NoteListSortingType, order: SortingOrder): Comparator<NoteWithLabels> {
    val byType: Comparator<NoteWithLabels> = when (type) {
        NoteListSortingType.Manual -> return compareByDescending<NoteWithLabels> { it.note.isPinned }.thenBy { it.note.position }
        NoteListSortingType.CreationDate -> compareBy { it.note.creationDate }
        NoteListSortingType.AccessDate -> compareBy { it.note.accessDate }
        NoteListSortingType.Alphabetical -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.note.title }
    }
    return compareByDescending<NoteWithLabels> { it.note.isPinned }
        .then(if (order == SortingOrder.Descending) byType.reversed() else byType)
}

private fun Long.dayStart(): Long = Calendar.getInstance().apply {
    timeInMillis = this@dayStart
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
