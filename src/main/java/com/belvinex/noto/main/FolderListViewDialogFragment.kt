package com.belvinex.noto.main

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

/** The folder list view options: sorting and ordering, each in its own dialog. */
class FolderListViewDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        DialogFragmentToolbarBinding.inflate(inflater, root, true).tvDialogTitle.setText(R.string.folders_view)
        listOf(
            Triple(R.string.sorting, R.drawable.ic_round_sorting_24,
                FolderListViewDialogFragmentDirections.actionFolderListViewDialogFragmentToFolderListSortingDialogFragment()),
            Triple(R.string.ordering, R.drawable.ic_round_ordering_24,
                FolderListViewDialogFragmentDirections.actionFolderListViewDialogFragmentToFolderListOrderingDialogFragment()),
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
