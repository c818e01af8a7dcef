/*
 * Shows one filtered set of notes grouped under their folders in an Epoxy list, with a search
 * field, a note-count ticker and a button that starts a note in a picked folder. Each collected
 * FilteredUiState is stored in state and triggers a model build, and buildModels reads only that
 * field. The saved scroll position is loaded from the view model before collecting and applied
 * once, after the first build that has state. onDestroyView saves the first visible position back.
 */
package com.belvinex.noto.filtered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FilteredFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.OpenNotesIn
import com.belvinex.noto.folder.NoteItemModel
import com.belvinex.noto.folder.NoteItem_
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The key of the folder picked for a new note. */
private const val NewNoteFolderIdKey = "new_note_folder_id"

/** The notes of one filtered entry across folders, each under its folder, with search and a remembered scroll position. */
@AndroidEntryPoint(Fragment::class)
class FilteredFragment : Hilt_FilteredFragment() {

    private val viewModel by viewModels<FilteredViewModel>()

    /**
     * The latest state from the view model; it is null before the first emission, and buildModels
     * adds nothing then.
     */
    private var state: FilteredUiState? = null

    /**
     * Set in onViewCreated and cleared in onDestroyView, so no views are held between views; only
     * onDestroyView reads it.
     */
    private var binding: FilteredFragmentBinding? = null

    /** The stored position, until the first list is built and scrolled to it. */
    private var pendingScrollPosition: Int? = null

    private lateinit var controller: EpoxyController

    private fun createController() = object : EpoxyController() {
        override fun buildModels() {
            val state = state ?: return
            // Each group pairs a folder with its matching notes, and the folder row shows the
            // group's size, not the folder's full count.
            state.groups.forEach { (folder, notes) ->
                FolderItem_()
                    .id("folder", folder.id)
                    .folder(folder)
                    .notesCount(notes.size)
                    .isShowNotesCount(state.isShowNotesCount)
                    .isEnabled(true)
                    .onClickListener { _ ->
                        navController?.navigate(FilteredFragmentDirections.actionFilteredFragmentToFolderFragment(folder.id))
                    }
                    .addTo(this)
                // Notes take their colour, preview size and creation-date flag from the folder
                // they are grouped under; access dates are always shown.
                notes.forEach { note ->
                    NoteItem_()
                        .id(note.id)
                        .model(NoteItemModel(note))
                        .font(state.font)
                        .color(folder.color)
                        .searchTerm(state.searchTerm)
                        .previewSize(folder.notePreviewSize)
                        .isShowCreationDate(folder.isShowNoteCreationDate)
                        .isShowAccessDate(true)
                        .onClickListener { _ -> openNote(note, folder) }
                        .onLongClickListener { _ ->
                            navController?.navigate(
                                FilteredFragmentDirections.actionFilteredFragmentToNoteDialogFragment(
                                    folder.id, note.id, R.id.filteredFragment, longArrayOf(),
                                )
                            )
                            true
                        }
                        .addTo(this)
                }
            }
            // With no groups, a zero notesCount shows the model's empty text. A nonzero count
            // means the search hid every note: 5 notes with no match show the no-notes-found text.
            if (state.groups.isEmpty()) {
                val text = if (state.notesCount == 0) viewModel.model.emptyText else R.string.no_notes_found_search
                PlaceholderItem(getString(text)).id("placeholder").addTo(this)
            }
        }
    }

    /** Archived notes and notes of folders set to reading mode open in the pager. */
    private fun openNote(note: Note, folder: Folder) {
        val navController = navController ?: return
        // Archived notes go to the pager flagged as archived, whatever the folder's setting.
        val isPager = note.isArchived || folder.openNotesIn == OpenNotesIn.ReadingMode
        if (isPager) return navController.navigate(
            FilteredFragmentDirections.actionFilteredFragmentToNotePagerFragment(folder.id, note.id, longArrayOf(), note.isArchived)
        )
        // The search term is passed on only when continuous search is on and the term has text;
        // otherwise the editor gets null.
        val searchTerm = state?.takeIf { it.isContinuousSearch }?.searchTerm?.takeIf { it.isNotBlank() }
        navController.navigate(
            FilteredFragmentDirections.actionFilteredFragmentToNoteFragment(
                folderId = folder.id,
                selectedNoteIds = longArrayOf(),
                noteId = note.id,
                searchTerm = searchTerm,
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        return FilteredFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FilteredFragmentBinding.bind(view).apply { setup() }
    }

    private fun FilteredFragmentBinding.setup() {
        controller = createController()
        rv.setController(controller)
        // Runs after every build but scrolls at most once. It needs both a state and a loaded
        // position, then clears the position so later builds keep the user's own scroll.
        controller.addModelBuildListener {
            val position = pendingScrollPosition
            if (state != null && position != null) {
                pendingScrollPosition = null
                rv.scrollToPosition(position)
            }
        }
        tvTitle.setText(viewModel.model.title)
        tvNotesCount.setCharacterLists(TickerUtils.provideNumberList())
        tb.setNavigationOnClickListener { navigateToMain() }
        // Tied to the view's lifecycle, so the callback goes away with the view; back always leads
        // to the main screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateToMain() }
        tb.setOnMenuItemClickListener { item ->
            if (item.itemId != R.id.search) return@setOnMenuItemClickListener false
            val isVisible = tilSearch.visibility == View.VISIBLE
            tilSearch.visibility = if (isVisible) View.GONE else View.VISIBLE
            // Hiding clears the text, which fires doAfterTextChanged and resets the search to an
            // empty term; showing focuses the field instead.
            if (isVisible) etSearch.text = null else etSearch.requestFocus()
            true
        }
        etSearch.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        fab.setOnClickListener {
            navController?.navigate(
                FilteredFragmentDirections.actionFilteredFragmentToSelectFolderDialogFragment(
                    filteredFolderIds = longArrayOf(),
                    title = getString(R.string.select_folder),
                    key = NewNoteFolderIdKey,
                )
            )
        }
        // The folder picker returns its choice through this entry's saved state under
        // NewNoteFolderIdKey.
        val entry = navController?.getBackStackEntry(R.id.filteredFragment)
        entry?.savedStateHandle?.getLiveData<Long>(NewNoteFolderIdKey)?.observe(viewLifecycleOwner) { folderId ->
            entry.savedStateHandle.remove<Long>(NewNoteFolderIdKey)
            if (folderId != 0L) {
                navController?.navigate(FilteredFragmentDirections.actionFilteredFragmentToNoteFragment(folderId, longArrayOf()))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Loaded before collecting starts, so the position is waiting when the first state
            // builds the list.
            pendingScrollPosition = viewModel.getScrollPosition()
            // Collection stops below STARTED and resumes from the latest state when the view
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    this@FilteredFragment.state = state
                    val text = resources.getQuantityString(R.plurals.notes_count, state.notesCount, state.notesCount)
                    // Both count views get the text, but only the one for the current layout
                    // direction is visible.
                    val isRtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    tvNotesCount.visibility = if (isRtl) View.GONE else View.VISIBLE
                    tvNotesCountRtl.visibility = if (isRtl) View.VISIBLE else View.GONE
                    tvNotesCount.text = text
                    tvNotesCountRtl.text = text
                    controller.requestModelBuild()
                }
            }
        }
    }

    override fun onDestroyView() {
        // NO_POSITION, which is -1, results when the layout manager is missing or not linear or
        // nothing is visible; the check below skips saving in that case.
        val position = (binding?.rv?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (position >= 0) viewModel.updateScrollPosition(position)
        binding = null
        super.onDestroyView()
    }

    private fun navigateToMain() {
        navController?.navigate(FilteredFragmentDirections.actionFilteredFragmentToMainFragment())
    }
}
