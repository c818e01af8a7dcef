/*
 * The screen for one folder. FolderViewModel's state is collected while the view is started and
 * kept in the state field. show renders the toolbar, bars and layout manager from it, and an Epoxy
 * controller builds the label row, group headers and note rows from the same field. A non-empty
 * selectedNoteIds puts the screen in selection mode, which changes taps, back handling, bars and
 * menus. Dialogs report back through this destination's saved state handle, under SelectionKey and
 * ConfirmationKey. Dragging reorders notes only when the list shows stored manual order, and the
 * new order is saved when the drag ends.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.PluralsRes
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderFragmentBinding
import com.belvinex.noto.domain.model.Grouping
import com.belvinex.noto.domain.model.Layout
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.NoteListSortingType
import com.belvinex.noto.domain.model.OpenNotesIn
import com.belvinex.noto.label.LabelListItem_
import com.belvinex.noto.note.shareText
import com.belvinex.noto.note.text
import com.belvinex.noto.util.moved
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.belvinex.noto.util.toResource
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Used both for the controller's span count and for the GridLayoutManager, so full-span overrides
 * match the grid.
 */
private const val GridSpanCount = 2

/** The key under which the note dialogs set the folder's selection; an empty one leaves selection mode. */
internal const val SelectionKey = "selection"

/** The notes of a folder: label row, search, groups of notes, new note, and the folder's menus. */
@AndroidEntryPoint(Fragment::class)
class FolderFragment : Hilt_FolderFragment() {

    private val viewModel by viewModels<FolderViewModel>()

    /**
     * The latest state, null until the first emission, so every handler returns early on null.
     * onMove swaps in a locally reordered copy, which the view model's next emission overwrites.
     */
    private var state: FolderUiState? = null

    /**
     * Set in setup before the touch helper is attached, since its callbacks read
     * controller.adapter.
     */
    private lateinit var controller: EpoxyController

    private fun createController() = object : EpoxyController() {
        override fun buildModels() {
            // Builds nothing before the first state arrives.
            val state = state ?: return
            val folder = state.folder
            val selected = state.selectedNoteIds
            // The label row comes first and spans the full width in grid layout. Clicks clear or
            // toggle label filters, a long press opens that label's dialog, and the new-label
            // button opens the create dialog.
            LabelListItem_()
                .id("labels")
                .labels(state.labels)
                .color(folder.color)
                .onAllLabelClickListener { _ -> viewModel.clearLabels() }
                .onLabelClickListener { label -> viewModel.toggleLabel(label.id) }
                .onLabelLongClickListener { label ->
                    navController?.navigate(FolderFragmentDirections.actionFolderFragmentToLabelDialogFragment(folder.id, label.id))
                    // Consumes the long press so the label's click does not also fire.
                    true
                }
                .onNewLabelClickListener { _ ->
                    navController?.navigate(FolderFragmentDirections.actionFolderFragmentToNewLabelDialogFragment(folder.id))
                }
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
            state.groups.forEach { group ->
                val key = group.key
                val isCollapsed = key in state.collapsedGroups
                // The All group gets no header; its notes follow the label row directly.
                if (key != NoteGroupKey.All) {
                    val label = (key as? NoteGroupKey.ByLabel)?.label
                    // Only a group with a real label offers create; the without-label group (a
                    // ByLabel key with a null label) and date groups do not.
                    HeaderItem(key.title(), isCollapsed, isCreateEnabled = label != null)
                        .apply {
                            onVisibilityClickListener = View.OnClickListener { viewModel.toggleGroup(key) }
                            // A new note created from a header starts with that group's label.
                            onCreateClickListener = View.OnClickListener { openNote(0, label?.let { longArrayOf(it.id) }) }
                        }
                        .id("header", key.toString())
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)
                }
                // A collapsed group keeps its header but adds no note rows.
                if (isCollapsed) return@forEach
                // Ids combine the group key and the note id, so the same note id under different
                // group keys yields distinct model ids.
                group.notes.forEach { note ->
                    NoteItem_()
                        .id(key.toString(), note.note.id)
                        .model(NoteItemModel(note.note, note.labels, note.note.id in selected))
                        .font(state.font)
                        .color(folder.color)
                        .searchTerm(state.searchTerm)
                        .previewSize(folder.notePreviewSize)
                        .isShowCreationDate(folder.isShowNoteCreationDate)
                        .isShowAccessDate(true)
                        .isManualSorting(folder.sortingType == NoteListSortingType.Manual)
                        .isSelection(selected.isNotEmpty())
                        .onClickListener { _ ->
                            if (selected.isEmpty()) openNote(note.note.id, null) else viewModel.toggleSelection(note.note.id)
                        }
                        .onLongClickListener { _ ->
                            if (selected.isNotEmpty()) {
                                // In selection mode a long press only toggles, like a tap.
                                viewModel.toggleSelection(note.note.id)
                            } else {
                                // Outside selection mode, a long press opens the note dialog with
                                // every listed note id. Select-all is offered only when there is
                                // more than one note.
                                navController?.navigate(
                                    FolderFragmentDirections.actionFolderFragmentToNoteDialogFragment(
                                        folder.id, note.note.id, R.id.folderFragment, state.notes.map { it.note.id }.toLongArray(),
                                        isSelectionEnabled = true, isSelectAllEnabled = state.notes.size > 1,
                                    )
                                )
                            }
                            true
                        }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Headers exist only for non-All keys, so the empty string for All is not shown. Day keys
     * format dayStart as a date with the year.
     */
    private fun NoteGroupKey.title(): String = when (this) {
        NoteGroupKey.All -> ""
        is NoteGroupKey.Day -> DateUtils.formatDateTime(requireContext(), dayStart, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        is NoteGroupKey.ByLabel -> label?.title ?: getString(R.string.without_label)
    }

    private fun openNote(noteId: Long, labelsIds: LongArray?) {
        val state = state ?: return
        // noteId 0 means a new note. An existing note in a folder set to reading mode opens in the
        // pager instead of the editor.
        if (noteId != 0L && state.folder.openNotesIn == OpenNotesIn.ReadingMode) {
            navController?.navigate(FolderFragmentDirections.actionFolderFragmentToNotePagerFragment(state.folder.id, noteId, longArrayOf()))
            return
        }
        // The search term is passed only for an existing note and only when it is not blank; for
        // example, a new note while searching "milk" gets null.
        val directions = FolderFragmentDirections.actionFolderFragmentToNoteFragment(
            folderId = state.folder.id,
            selectedNoteIds = longArrayOf(),
            noteId = noteId,
            labelsIds = labelsIds,
            searchTerm = state.searchTerm.takeIf { noteId != 0L && it.isNotBlank() },
        )
        navController?.navigate(directions)
    }

    /**
     * Drag is allowed in all four directions because the grid moves items sideways. The swipe
     * flags are 0, so swiping is off.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0,
    ) {
        // Checked on each long press. Dragging is allowed only when the rows show the stored
        // order: manual sorting, default grouping, no search and no selected label.
        override fun isLongPressDragEnabled(): Boolean {
            val state = state ?: return false
            return state.folder.sortingType == NoteListSortingType.Manual && state.folder.grouping == Grouping.Default &&
                state.searchTerm.isBlank() && state.labels.none { it.isSelected }
        }

        // Only note rows can be dragged; the label row and headers get no movement flags.
        override fun getMovementFlags(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (controller.adapter.getModelAtPosition(viewHolder.bindingAdapterPosition) is NoteItem_) {
                super.getMovementFlags(rv, viewHolder)
            } else {
                0
            }

        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // Refuses drops onto the label row or a header.
            if (controller.adapter.getModelAtPosition(to.bindingAdapterPosition) !is NoteItem_) return false
            // The next model build follows the moved order (Epoxy rebuilds shortly after a move).
            val state = state ?: return false
            // Reordering works only on a single group; with more than one group the move is
            // refused.
            val group = state.groups.singleOrNull() ?: return false
            // offset is the number of rows before the notes. For example, a label row plus 5 notes
            // gives an itemCount of 6 and an offset of 1, so adapter positions 3 to 1 become note
            // indices 2 to 0.
            val offset = controller.adapter.itemCount - group.notes.size
            val notes = group.notes.moved(from.bindingAdapterPosition - offset, to.bindingAdapterPosition - offset)
            // The reordered copy is local to this fragment until the view model emits again.
            this@FolderFragment.state = state.copy(groups = listOf(group.copy(notes = notes)))
            // Moves the adapter item directly, so the dragged view follows the finger without
            // waiting for a rebuild.
            controller.moveModel(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Runs when a drag or long press ends, even without a move, and saves the adapter's
        // current note order in one call.
        override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(rv, viewHolder)
            val notes = controller.adapter.copyOfModels.filterIsInstance<NoteItem_>().map { it.model().note }
            viewModel.updateNotesPositions(notes)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        return FolderFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FolderFragmentBinding.bind(view).setup()
    }

    private fun FolderFragmentBinding.setup() {
        // The controller must exist before setController and before attaching the touch helper,
        // whose callbacks use it.
        controller = createController()
        controller.spanCount = GridSpanCount
        rv.setController(controller)
        itemTouchHelper.attachToRecyclerView(rv)
        tvFolderNotesCount.setCharacterLists(TickerUtils.provideNumberList())
        // The search field starts hidden each time the view is created.
        tilSearch.visibility = View.GONE
        val folderId = viewModel.folderId
        tb.setNavigationOnClickListener { goBack() }
        // Tied to the view lifecycle, so the callback is removed with the view. System back and
        // the toolbar's back both go through goBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { goBack() }
        // Selects every id in state.notes, or nothing before the first state.
        fabSelectAll.setOnClickListener { viewModel.select(state?.notes.orEmpty().map { it.note.id }) }
        fabSelection.setOnClickListener { openSelection() }
        babSelection.setOnMenuItemClickListener { item -> onSelectionItem(item.itemId) }
        val handle = navController?.getBackStackEntry(R.id.folderFragment)?.savedStateHandle
        // Note dialogs write a LongArray here. Setting it back to null consumes the value so it is
        // not applied again, and the null emission from that reset is skipped by the check.
        handle?.getLiveData<LongArray?>(SelectionKey)?.observe(viewLifecycleOwner) { ids ->
            if (ids != null) {
                handle[SelectionKey] = null
                viewModel.select(ids.toList())
            }
        }
        // Set to false rather than removed. The false emission that follows is ignored by the
        // check, so a confirmation deletes only once.
        handle?.getLiveData<Boolean>(ConfirmationKey)?.observe(viewLifecycleOwner) { isConfirmed ->
            if (isConfirmed) {
                handle[ConfirmationKey] = false
                act(R.plurals.note_is_deleted) { viewModel.delete(it) }
            }
        }
        tb.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.search -> {
                    // Hiding the field clears its text, which through doAfterTextChanged also
                    // resets the search; showing it focuses the field.
                    val isVisible = tilSearch.visibility == View.VISIBLE
                    tilSearch.visibility = if (isVisible) View.GONE else View.VISIBLE
                    if (isVisible) etSearch.text = null else etSearch.requestFocus()
                    true
                }
                else -> false
            }
        }
        // Unknown items return false so the menu does not consume them.
        bab.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.notes_view -> navController?.navigate(FolderFragmentDirections.actionFolderFragmentToNoteListViewDialogFragment(folderId))
                R.id.archive -> navController?.navigate(FolderFragmentDirections.actionFolderFragmentToFolderArchiveFragment(folderId))
                R.id.more -> navController?.navigate(FolderFragmentDirections.actionFolderFragmentToFolderDialogFragment(folderId))
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        // Every edit is pushed to the view model; null text becomes an empty term.
        etSearch.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        fab.setOnClickListener {
            // A new note starts with the labels currently used as filters, or none when no label
            // is selected.
            val labelsIds = state?.labels?.filter { it.isSelected }?.map { it.label.id }?.takeIf { it.isNotEmpty() }
            openNote(0, labelsIds?.toLongArray())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The field is set before requestModelBuild because buildModels reads the field,
                // not this parameter.
                viewModel.state.collect { state ->
                    this@FolderFragment.state = state
                    show(state)
                    controller.requestModelBuild()
                }
            }
        }
    }

    private fun FolderFragmentBinding.show(state: FolderUiState) {
        val folder = state.folder
        val count = state.selectedNoteIds.size
        // In selection mode the title shows the selected count instead of the folder title.
        tvFolderTitle.text = if (count > 0) resources.getQuantityString(R.plurals.notes_selected_count, count, count) else folder.title
        bab.visibility = if (count > 0) View.GONE else View.VISIBLE
        fab.visibility = bab.visibility
        babSelection.visibility = if (count > 0) View.VISIBLE else View.GONE
        fabSelection.visibility = babSelection.visibility
        fabSelectAll.visibility = babSelection.visibility
        // The tag remembers the menu last inflated, so replaceMenu runs only when the choice
        // changes: going from 1 to 2 selected replaces it, going from 2 to 3 does not.
        val menu = if (count == 1) R.menu.folder_single_selection_menu else R.menu.folder_multi_selection_menu
        if (count > 0 && babSelection.tag != menu) {
            babSelection.replaceMenu(menu)
            babSelection.tag = menu
        }
        tvFolderTitle.setTextColor(ContextCompat.getColor(root.context, folder.color.toResource()))
        val text = resources.getQuantityString(R.plurals.notes_count, state.notesCount, state.notesCount)
        val isRtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL
        tvFolderNotesCount.visibility = if (isRtl) View.GONE else View.VISIBLE
        tvFolderNotesCountRtl.visibility = if (isRtl) View.VISIBLE else View.GONE
        tvFolderNotesCount.text = text
        tvFolderNotesCountRtl.text = text
        val isGrid = folder.layout == Layout.Grid
        val manager = rv.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so the linear branch also checks for the
        // grid type. A manager is created only when the type has to change. The grid uses the
        // controller's span lookup so full-span rows stay full width.
        if (isGrid && manager !is GridLayoutManager) {
            rv.layoutManager = GridLayoutManager(root.context, GridSpanCount).apply { spanSizeLookup = controller.spanSizeLookup }
        } else if (!isGrid && (manager !is LinearLayoutManager || manager is GridLayoutManager)) {
            rv.layoutManager = LinearLayoutManager(root.context)
        }
    }

    /** Back leaves selection mode first. */
    private fun goBack() {
        // Without a selection, this navigates to the main destination through an action rather
        // than popping the back stack.
        if (state?.selectedNoteIds.isNullOrEmpty()) navigateToMain() else viewModel.select(emptyList())
    }

    private fun openSelection() {
        // Returns when there is no state yet; otherwise passes the ids of the selected notes to
        // the selection dialog.
        val ids = state?.selectedNotes?.map { it.id }?.toLongArray() ?: return
        navController?.navigate(FolderFragmentDirections.actionFolderFragmentToNoteSelectionDialogFragment(viewModel.folderId, ids))
    }

    private fun onSelectionItem(itemId: Int): Boolean {
        val state = state ?: return false
        val notes = state.selectedNotes
        val count = notes.size
        when (itemId) {
            // The message depends on the pinned flags before the action: if all selected notes are
            // pinned it reports unpinned, otherwise pinned.
            R.id.pin -> act(if (notes.all { it.isPinned }) R.plurals.note_is_unpinned else R.plurals.note_is_pinned) { viewModel.togglePinned(it) }
            R.id.archive -> act(R.plurals.note_is_archived) { viewModel.archive(it) }
            // null makes act show notes_are_merged instead of a plural message.
            R.id.merge -> act(null) { viewModel.merge(it) }
            R.id.share -> {
                // Sharing leaves selection mode without a message.
                shareText(notes.text)
                viewModel.select(emptyList())
            }
            // Opens the pager at the first selected note, limited to the selected ids; the
            // selection stays in place.
            R.id.reading_mode -> navController?.navigate(
                FolderFragmentDirections.actionFolderFragmentToNotePagerFragment(state.folder.id, notes.first().id, state.selectedNoteIds.toLongArray())
            )
            // Opens the confirmation dialog by destination id with bundle keys. count only picks
            // the plural form, and the answer returns through ConfirmationKey above.
            R.id.delete -> navController?.navigate(
                R.id.confirmationDialogFragment,
                bundleOf(
                    "confirmation" to resources.getQuantityString(R.plurals.delete_note_confirmation, count),
                    "description" to resources.getQuantityString(R.plurals.delete_note_description, count),
                    "btn_text" to resources.getQuantityString(R.plurals.delete_note, count),
                ),
            )
            R.id.more -> openSelection()
            else -> return false
        }
        return true
    }

    /** Runs [action] on the selected notes, shows [message] (quantity: their count; none: notes_are_merged) and leaves selection mode. */
    private fun act(@PluralsRes message: Int?, action: suspend (List<Note>) -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
        // Reads the selection once, so the message counts the notes the action was given; with no
        // state or an empty selection, nothing runs.
        val notes = state?.selectedNotes?.takeIf { it.isNotEmpty() } ?: return@launch
        action(notes)
        val text = message?.let { resources.getQuantityString(it, notes.size, notes.size) } ?: getString(R.string.notes_are_merged)
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        viewModel.select(emptyList())
    }

    private fun navigateToMain() {
        // Uses the action to the main destination rather than popping the back stack.
        navController?.navigate(FolderFragmentDirections.actionFolderFragmentToMainFragment())
    }
}
