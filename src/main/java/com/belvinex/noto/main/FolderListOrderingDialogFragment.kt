/*
 * Choice dialog for the folder list order. It offers the two SortingOrder values and shows the
 * stored one as the current choice. The picked value is handed to FolderListViewModel.
 */
package com.belvinex.noto.main

import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.SortingOrder
import com.belvinex.noto.util.ChoiceDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

/** Picks the order of the folder list: ascending or descending. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class FolderListOrderingDialogFragment : Hilt_FolderListOrderingDialogFragment() {

    /**
     * The instance is scoped to this dialog. The setting itself lives in the repository.
     */
    private val viewModel by viewModels<FolderListViewModel>()

    override val titleRes = R.string.ordering

    override val choices = listOf<Pair<Enum<*>, Int>>(
        SortingOrder.Ascending to R.string.ascending,
        SortingOrder.Descending to R.string.descending,
    )

    /**
     * Reads only the current stored value, then stops collecting.
     */
    override suspend fun storedChoice(): Enum<*> = viewModel.sortingOrder.first()

    override fun onChoice(choice: Enum<*>) {
        // The cast holds because choices lists only SortingOrder values.
        viewModel.updateSortingOrder(choice as SortingOrder)
    }
}
