/*
 * Choice dialog for how the folder list is sorted. It offers manual, creation date and
 * alphabetical, and shows the stored type as the current choice. The picked type is written
 * through FolderListViewModel.
 */
package com.belvinex.noto.main

import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.FolderListSortingType
import com.belvinex.noto.util.ChoiceDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

/** Picks how the folder list is sorted. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class FolderListSortingDialogFragment : Hilt_FolderListSortingDialogFragment() {

    private val viewModel by viewModels<FolderListViewModel>()

    override val titleRes = R.string.sorting

    /**
     * Each entry pairs an enum value with its string. The cast in onChoice relies on every entry
     * being a FolderListSortingType.
     */
    override val choices = listOf<Pair<Enum<*>, Int>>(
        FolderListSortingType.Manual to R.string.manual,
        FolderListSortingType.CreationDate to R.string.creation_date,
        FolderListSortingType.Alphabetical to R.string.alphabetical,
    )

    /**
     * first() reads the setting once, not as a live stream.
     */
    override suspend fun storedChoice(): Enum<*> = viewModel.sortingType.first()

    override fun onChoice(choice: Enum<*>) {
        // The write runs in the view model's own coroutine.
        viewModel.updateSortingType(choice as FolderListSortingType)
    }
}
