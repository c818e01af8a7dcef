/*
 * Bottom sheet that lists the note list view options of one folder. Each row opens a choice dialog
 * through a navigation action and passes on the folder id from this sheet's arguments.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvinex.noto.R
import com.belvinex.noto.util.optionsView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The note list view options of a folder: grouping and its ordering, sorting and its ordering, filtering. */
class NoteListViewDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The folder id comes from this sheet's generated navigation arguments and is passed to
        // every target dialog.
        val folderId = NoteListViewDialogFragmentArgs.fromBundle(requireArguments()).folderId
        // Five rows in this order: grouping, group ordering, sorting, sort ordering, filtering.
        // The two ordering rows share a title and an icon. They differ only in the boolean
        // argument, false for the group order after grouping and true for the note order after
        // sorting.
        return optionsView(inflater, R.string.notes_view, listOf(
            Triple(R.string.grouping, R.drawable.ic_round_view_agenda_24,
                NoteListViewDialogFragmentDirections.actionNoteListViewDialogFragmentToNoteListGroupingDialogFragment(folderId)),
            Triple(R.string.ordering, R.drawable.ic_round_ordering_24,
                NoteListViewDialogFragmentDirections.actionNoteListViewDialogFragmentToNoteListOrderingDialogFragment(folderId, false)),
            Triple(R.string.sorting, R.drawable.ic_round_sorting_24,
                NoteListViewDialogFragmentDirections.actionNoteListViewDialogFragmentToNoteListSortingDialogFragment(folderId)),
            Triple(R.string.ordering, R.drawable.ic_round_ordering_24,
                NoteListViewDialogFragmentDirections.actionNoteListViewDialogFragmentToNoteListOrderingDialogFragment(folderId, true)),
            Triple(R.string.filtering, R.drawable.ic_round_filtering_24,
                NoteListViewDialogFragmentDirections.actionNoteListViewDialogFragmentToNoteListFilteringDialogFragment(folderId)),
        ))
    }
}
