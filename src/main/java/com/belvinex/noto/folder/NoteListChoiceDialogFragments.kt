/*
 * Four choice dialogs for a folder's note list: grouping, sorting type, ordering and label
 * filtering. Each one supplies a title, a list of enum constants paired with string resources, a
 * suspend read of the current value and a write of the picked value. Reads take the first folder
 * from its view model's flow. Writes go through NoteListViewModel.update, which copies the folder
 * with one field changed.
 */
package com.belvinex.noto.folder

import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.FilteringType
import com.belvinex.noto.domain.model.Grouping
import com.belvinex.noto.domain.model.NoteListSortingType
import com.belvinex.noto.domain.model.SortingOrder
import com.belvinex.noto.util.ChoiceDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

/** Picks how a folder's notes are grouped. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class NoteListGroupingDialogFragment : Hilt_NoteListGroupingDialogFragment() {

    /**
     * Scoped to this dialog, and the view model reads folder_id from this dialog's arguments.
     */
    private val viewModel by viewModels<NoteListViewModel>()

    override val titleRes = R.string.grouping

    /**
     * Pairs each Grouping constant with the string resource shown for it.
     */
    override val choices = listOf<Pair<Enum<*>, Int>>(
        Grouping.Default to R.string.none,
        Grouping.CreationDate to R.string.creation_date,
        Grouping.AccessDate to R.string.access_date,
        Grouping.Label to R.string.label,
    )

    /**
     * Suspends until the folder flow emits a non-null folder.
     */
    override suspend fun storedChoice(): Enum<*> = viewModel.folder.first().grouping

    override fun onChoice(choice: Enum<*>) {
        // The cast holds because the choices list holds only Grouping constants.
        viewModel.update { it.copy(grouping = choice as Grouping) }
    }
}

/** Picks how a folder's notes are sorted. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class NoteListSortingDialogFragment : Hilt_NoteListSortingDialogFragment() {

    private val viewModel by viewModels<NoteListViewModel>()

    override val titleRes = R.string.sorting

    override val choices = listOf<Pair<Enum<*>, Int>>(
        NoteListSortingType.Manual to R.string.manual,
        NoteListSortingType.CreationDate to R.string.creation_date,
        NoteListSortingType.AccessDate to R.string.access_date,
        NoteListSortingType.Alphabetical to R.string.alphabetical,
    )

    /**
     * Returns the stored sorting type, which the dialog compares with its choices.
     */
    override suspend fun storedChoice(): Enum<*> = viewModel.folder.first().sortingType

    override fun onChoice(choice: Enum<*>) {
        viewModel.update { it.copy(sortingType = choice as NoteListSortingType) }
    }
}

/** Picks the order of a folder's notes (is_sorting) or of its groups. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class NoteListOrderingDialogFragment : Hilt_NoteListOrderingDialogFragment() {

    private val viewModel by viewModels<NoteListViewModel>()

    /**
     * True edits the note sorting order and false edits the group order.
     */
    private val isSorting get() = requireArguments().getBoolean("is_sorting")

    override val titleRes = R.string.ordering

    override val choices = listOf<Pair<Enum<*>, Int>>(
        SortingOrder.Ascending to R.string.ascending,
        SortingOrder.Descending to R.string.descending,
    )

    override suspend fun storedChoice(): Enum<*> {
        val folder = viewModel.folder.first()
        // Reads whichever of the two orders this dialog instance edits.
        return if (isSorting) folder.sortingOrder else folder.groupingOrder
    }

    override fun onChoice(choice: Enum<*>) {
        val order = choice as SortingOrder
        // Read once into a local so the change lambda, which runs later in the view model's
        // coroutine, uses a plain value instead of the fragment's arguments.
        val isSorting = isSorting
        viewModel.update { if (isSorting) it.copy(sortingOrder = order) else it.copy(groupingOrder = order) }
    }
}

/** Picks how the selected labels filter a folder's notes. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class NoteListFilteringDialogFragment : Hilt_NoteListFilteringDialogFragment() {

    private val viewModel by viewModels<NoteListViewModel>()

    override val titleRes = R.string.filtering

    override val choices = listOf<Pair<Enum<*>, Int>>(
        FilteringType.Inclusive to R.string.inclusive,
        FilteringType.Exclusive to R.string.exclusive,
        FilteringType.Strict to R.string.strict,
    )

    /**
     * Returns the folder's current filtering type.
     */
    override suspend fun storedChoice(): Enum<*> = viewModel.folder.first().filteringType

    override fun onChoice(choice: Enum<*>) {
        // The cast holds because only FilteringType constants are offered.
        viewModel.update { it.copy(filteringType = choice as FilteringType) }
    }
}
