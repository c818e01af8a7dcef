package com.belvinex.noto.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belvinex.noto.R
import com.belvinex.noto.databinding.DialogFragmentToolbarBinding
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

/** The note list view options of a folder: grouping and its ordering, sorting and its ordering, filtering. */
class NoteListViewDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val folderId = NoteListViewDialogFragmentArgs.fromBundle(requireArguments()).folderId
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        DialogFragmentToolbarBinding.inflate(inflater, root, true).tvDialogTitle.setText(R.string.notes_view)
        listOf(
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
        ).forEach { (text, icon, directions) ->
            root.addView(MaterialTextView(context, null, 0, R.style.DialogItem).apply {
                setText(text)
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                setOnClickListener { navController?.navigate(directions) }
            })
        }
        return root
    }
}
