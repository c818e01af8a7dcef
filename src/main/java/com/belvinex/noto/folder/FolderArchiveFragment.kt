/*
 * Shows the archived notes of one folder and lets them be selected, unarchived or deleted. The
 * view model's state is collected while the view is started and rendered by show, which also
 * stores the selected count that the delete button reads. A tap opens the note pager while nothing
 * is selected and toggles selection otherwise; a long tap always toggles. Unarchiving runs at
 * once. Deleting first opens a confirmation dialog, whose answer comes back under ConfirmationKey
 * in this destination's back stack saved state.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderArchiveFragmentBinding
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.belvinex.noto.util.toResource
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The archived notes of a folder; a long tap selects notes to unarchive or delete, a tap opens one. */
@AndroidEntryPoint(Fragment::class)
class FolderArchiveFragment : Hilt_FolderArchiveFragment() {

    private val viewModel by viewModels<FolderArchiveViewModel>()

    /**
     * A copy of the selected count from the last rendered state, written in show. The delete
     * button passes it to the dialog to pick plural forms. It is 0 until the first state arrives.
     */
    private var selectedCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        return FolderArchiveFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FolderArchiveFragmentBinding.bind(view)
        // Gives the ticker view the digit set, so changes in the count roll between digits instead
        // of jumping.
        binding.tvFolderNotesCount.setCharacterLists(TickerUtils.provideNumberList())
        binding.tb.setNavigationOnClickListener { navController?.navigateUp() }
        binding.fabUnarchive.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Suspends until the repository calls finish, so the toast reports the number
                // actually unarchived. The coroutine belongs to the view lifecycle, so it is
                // cancelled with the view, and then no toast is shown.
                val count = viewModel.unarchiveSelected()
                Toast.makeText(requireContext(), resources.getQuantityString(R.plurals.note_is_unarchived, count, count), Toast.LENGTH_SHORT).show()
            }
        }
        binding.fabDelete.setOnClickListener { confirmDelete(selectedCount) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // Because state is a cold combine, restarting also re-subscribes to its sources.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> binding.show(state) }
            }
        }
        // The confirmation dialog writes its answer into this entry's saved state handle, so the
        // result is observed here rather than returned directly.
        val entry = navController?.getBackStackEntry(R.id.folderArchiveFragment)
        entry?.savedStateHandle?.getLiveData<Boolean>(ConfirmationKey)?.observe(viewLifecycleOwner) { isConfirmed ->
            entry.savedStateHandle.remove<Boolean>(ConfirmationKey)
            if (isConfirmed) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The observer runs only for a true answer; a false answer just clears the
                    // key.
                    val count = viewModel.deleteSelected()
                    Toast.makeText(requireContext(), resources.getQuantityString(R.plurals.note_is_deleted, count, count), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun FolderArchiveFragmentBinding.show(state: FolderArchiveUiState) {
        val folder = state.folder
        tvFolderTitle.text = folder.title
        tvFolderTitle.setTextColor(ContextCompat.getColor(root.context, folder.color.toResource()))
        val count = state.notes.size
        val text = resources.getQuantityString(R.plurals.notes_count, count, count)
        // Two count views exist, one per layout direction, and only the one matching the current
        // direction is shown; both get the same text.
        val isRtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL
        tvFolderNotesCount.visibility = if (isRtl) View.GONE else View.VISIBLE
        tvFolderNotesCountRtl.visibility = if (isRtl) View.VISIBLE else View.GONE
        tvFolderNotesCount.text = text
        tvFolderNotesCountRtl.text = text
        // The count comes from the freshly emitted notes, so the FABs, the tap mode and the delete
        // dialog all follow the latest selection.
        val selectedCount = state.notes.count { it.isSelected }
        this@FolderArchiveFragment.selectedCount = selectedCount
        fabUnarchive.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
        fabDelete.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
        // Rebuilds the whole model list on each state. Each row's id is the note id, so Epoxy can
        // diff rows across rebuilds.
        rv.withModels {
            state.notes.forEach { model ->
                NoteItem_()
                    .id(model.note.id)
                    .model(model)
                    .font(state.font)
                    .color(folder.color)
                    .previewSize(folder.notePreviewSize)
                    .isShowCreationDate(folder.isShowNoteCreationDate)
                    .isShowAccessDate(true)
                    .isSelection(selectedCount > 0)
                    .onClickListener { _ ->
                        if (selectedCount > 0) {
                            // selectedCount here is the value captured when this state was
                            // rendered. While anything is selected, a tap only changes selection
                            // and does not open the note.
                            viewModel.toggleSelection(model.note.id)
                        } else {
                            // Opens the pager in archive mode with an empty selection array, so
                            // paging is not limited to selected notes.
                            navController?.navigate(
                                FolderArchiveFragmentDirections.actionFolderArchiveFragmentToNotePagerFragment(
                                    folderId = folder.id,
                                    noteId = model.note.id,
                                    selectedNoteIds = longArrayOf(),
                                    isArchive = true,
                                )
                            )
                        }
                    }
                    .onLongClickListener { _ ->
                        viewModel.toggleSelection(model.note.id)
                        // Returning true consumes the long press, so the normal click listener
                        // does not also fire.
                        true
                    }
                    .addTo(this)
            }
        }
    }

    /**
     * getQuantityString is called without format arguments, so count only picks the plural form: 1
     * gives the singular strings and 3 gives the plural ones. A count of 0 can reach here only if
     * the button is shown with nothing selected.
     */
    private fun confirmDelete(count: Int) {
        navController?.navigate(
            FolderArchiveFragmentDirections.actionFolderArchiveFragmentToConfirmationDialogFragment(
                confirmation = resources.getQuantityString(R.plurals.delete_note_confirmation, count),
                description = resources.getQuantityString(R.plurals.delete_note_description, count),
                btnText = resources.getQuantityString(R.plurals.delete_note, count),
            )
        )
    }
}
