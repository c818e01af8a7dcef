package com.belvinex.noto.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.SortingOrder
import com.belvinex.noto.util.ChoiceDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Picks the order of the folder list: ascending or descending. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class FolderListOrderingDialogFragment : Hilt_FolderListOrderingDialogFragment() {

    private val viewModel by viewModels<FolderListViewModel>()

    override val titleRes = R.string.ordering

    override val choices = listOf<Pair<Enum<*>, Int>>(
        SortingOrder.Ascending to R.string.ascending,
        SortingOrder.Descending to R.string.descending,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { showChoice(viewModel.sortingOrder.first()) }
    }

    override fun onChoice(choice: Enum<*>) {
        viewModel.updateSortingOrder(choice as SortingOrder)
    }
}
