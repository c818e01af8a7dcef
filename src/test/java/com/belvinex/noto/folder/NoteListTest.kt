/*
 * Plain JUnit tests of toNoteGroups, which turns a folder's notes with their labels into groups
 * using the folder's filtering type, sorting, grouping and their orders, plus the selected label
 * ids and a search text. titles flattens the result to one title list per group, so each assertion
 * shows both the grouping and the order inside each group.
 */
package com.belvinex.noto.folder

import com.belvinex.noto.domain.model.FilteringType
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Grouping
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteListSortingType
import com.belvinex.noto.domain.model.NoteWithLabels
import com.belvinex.noto.domain.model.SortingOrder
import org.junit.Assert.assertEquals
import org.junit.Test

class NoteListTest {

    private val red = Label(id = 1, folderId = 1, title = "red")
    private val blue = Label(id = 2, folderId = 1, title = "blue")

    private fun note(title: String, vararg labels: Label, body: String = "", date: Long = 0, isPinned: Boolean = false) =
        NoteWithLabels(Note(folderId = 1, title = title, body = body, creationDate = date, isPinned = isPinned), labels.toList())

    /**
     * Creation dates give the newest-first order d 4, a 3, c 2, b 1; b carries both labels and d
     * none.
     */
    private val notes = listOf(note("a", red, date = 3), note("b", red, blue, date = 1), note("c", blue, date = 2), note("d", date = 4))

    private fun List<NoteWithLabels>.titles(folder: Folder = Folder(), labelIds: Set<Long> = emptySet(), search: String = "") =
        toNoteGroups(folder, listOf(red, blue), labelIds, search).map { group -> group.notes.map { it.note.title } }

    @Test
    fun searchMatchesTitleOrBodyIgnoringCase() {
        val notes = listOf(note("Bills"), note("Work", body = "call Bob"), note("Trip"))
        // "b" matches Bills by title and Work by its body "call Bob", ignoring case; Trip has no b
        // and drops.
        assertEquals(listOf(listOf("Bills", "Work")), notes.titles(search = "b"))
    }

    @Test
    fun selectedLabelsFilterByTheFolderFilteringType() {
        val both = setOf(red.id, blue.id)
        // With no label selected every note stays, newest first.
        assertEquals(listOf(listOf("d", "a", "c", "b")), notes.titles())
        // Inclusive keeps notes carrying any selected label, so only the unlabelled d drops.
        assertEquals(listOf(listOf("a", "c", "b")), notes.titles(Folder(filteringType = FilteringType.Inclusive), both))
        // Exclusive with both selected keeps only b, the one note carrying every selected label.
        assertEquals(listOf(listOf("b")), notes.titles(Folder(filteringType = FilteringType.Exclusive), both))
        // Strict with red keeps a, whose labels are exactly red; b also has red but carries blue
        // as well.
        assertEquals(listOf(listOf("a")), notes.titles(Folder(filteringType = FilteringType.Strict), setOf(red.id)))
    }

    @Test
    fun pinnedNotesComeFirstThenTheFolderSortingInItsOrder() {
        val notes = listOf(note("b", date = 1), note("C", date = 2), note("a", date = 3), note("z", isPinned = true))
        val alphabetical = Folder(sortingType = NoteListSortingType.Alphabetical, sortingOrder = SortingOrder.Ascending)
        // Pinned z comes first whatever the sorting; the rest go a, b, C, so alphabetical order
        // ignores case.
        assertEquals(listOf(listOf("z", "a", "b", "C")), notes.titles(alphabetical))
        // The default sorting is by creation date: descending gives a 3, C 2, b 1 after the pinned
        // z.
        assertEquals(listOf(listOf("z", "a", "C", "b")), notes.titles(Folder(sortingOrder = SortingOrder.Descending)))
    }

    @Test
    fun groupsFollowTheGroupingInTheGroupingOrder() {
        val byLabel = Folder(grouping = Grouping.Label, groupingOrder = SortingOrder.Ascending)
        // Red's group a, b comes before blue's group c, b, and the unlabelled d forms the last
        // group; b appears in both label groups.
        assertEquals(listOf(listOf("a", "b"), listOf("c", "b"), listOf("d")), notes.titles(byLabel))
        val day = 24 * 60 * 60 * 1000L
        val byDate = Folder(grouping = Grouping.CreationDate, groupingOrder = SortingOrder.Descending)
        val dated = listOf(note("x", date = day * 10), note("y", date = day * 20), note("z", date = day * 10 + 1))
        // x and z fall on day 10 and y on day 20; descending puts day 20 first, and inside day 10
        // z, 1 ms later, precedes x.
        assertEquals(listOf(listOf("y"), listOf("z", "x")), dated.titles(byDate))
    }
}
