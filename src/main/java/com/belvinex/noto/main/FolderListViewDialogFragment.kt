/*
 * Bottom sheet listing the folder view options. It passes optionsView its title and two entries,
 * sorting and ordering. Each entry holds a string, an icon and navigation directions to the dialog
 * for that option.
 */
package com.belvinex.noto.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvinex.noto.R
import com.belvinex.noto.util.optionsView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The folder list view options: sorting and ordering, each in its own dialog. */
class FolderListViewDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The entries are given in the order sorting, then ordering.
        return optionsView(inflater, R.string.folders_view, listOf(
            Triple(R.string.sorting, R.drawable.ic_round_sorting_24,
                FolderListViewDialogFragmentDirections.actionFolderListViewDialogFragmentToFolderListSortingDialogFragment()),
            Triple(R.string.ordering, R.drawable.ic_round_ordering_24,
                FolderListViewDialogFragmentDirections.actionFolderListViewDialogFragmentToFolderListOrderingDialogFragment()),
        ))
    }
}
