/*
 * Shows the main screen: a fixed row for each filtered entry, then the folders nested by depth,
 * and an animated folders count. Each MainUiState emission is cached in the state field, the count
 * labels are set, and a model build is requested. buildModels reads that cached state, so no rows
 * appear before the first emission. Folders can be reordered only through their drag handle: the
 * touch listener starts the ItemTouchHelper drag, onMove swaps models and keeps the cached folders
 * in step, and clearView sends the final order to the view model.
 */
package com.belvinex.noto.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.belvinex.noto.R
import com.belvinex.noto.databinding.MainFragmentBinding
import com.belvinex.noto.filtered.FilteredItemModel
import com.belvinex.noto.filtered.FilteredItem_
import com.belvinex.noto.util.moved
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The folder list: filtered entries, folders nested by parent, the folders count. */
@AndroidEntryPoint(Fragment::class)
class MainFragment : Hilt_MainFragment() {

    private val viewModel by viewModels<MainViewModel>()

    /**
     * Last state from the view model. It is null until the first emission, and while it is null
     * buildModels adds no rows.
     */
    private var state: MainUiState? = null

    /**
     * The controller and the touch helper are both created in setup. The drag listener and onMove
     * use them, so setup must run before any touch reaches a handle.
     */
    private lateinit var controller: EpoxyController

    private lateinit var itemTouchHelper: ItemTouchHelper

    private fun createController() = object : EpoxyController() {
        override fun buildModels() {
            val state = state ?: return
            // Filtered rows are added first, so folders start at the adapter position equal to the
            // number of entries. onMove depends on this order.
            FilteredItemModel.entries.forEach { model ->
                FilteredItem_()
                    .id("filtered", model.name)
                    .model(model)
                    .isShowNotesCount(state.isShowNotesCount)
                    .notesCount(state.filteredNotesCounts[model] ?: 0)
                    .onClickListener { _ ->
                        navController?.navigate(MainFragmentDirections.actionMainFragmentToFilteredFragment(model))
                    }
                    .addTo(this)
            }
            // Each folder is indented by its nesting depth. The model id is the folder id, which
            // lets Epoxy follow a row when the order changes.
            state.folders.forEach { (model, depth) ->
                FolderItem_()
                    .id(model.folder.id)
                    .folder(model.folder)
                    .depth(depth)
                    .notesCount(model.notesCount)
                    .isShowNotesCount(state.isShowNotesCount)
                    .isManualSorting(state.isManualSorting)
                    .isEnabled(true)
                    .onClickListener { _ ->
                        navController?.navigate(MainFragmentDirections.actionMainFragmentToFolderFragment(model.folder.id))
                    }
                    .onLongClickListener { _ ->
                        navController?.navigate(MainFragmentDirections.actionMainFragmentToFolderDialogFragment(model.folder.id))
                        // Returning true consumes the long click, so it does not also fire as a
                        // click.
                        true
                    }
                    .onDragHandleTouchListener(dragHandleTouchListener)
                    .addTo(this)
            }
        }
    }

    /**
     * Only up and down drags are allowed. The swipe directions are 0, so swiping does nothing.
     */
    private fun createItemTouchHelper() = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Drags start only from the handle, through dragHandleTouchListener. A long press on a
        // folder opens its dialog instead.
        override fun isLongPressDragEnabled() = false

        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val models = controller.adapter.copyOfModels
            // A drop over a filtered row is refused, so folders never move above the filtered
            // entries.
            if (models[to.bindingAdapterPosition] !is FolderItem_) return false
            // The next model build follows the moved order (Epoxy rebuilds shortly after a move).
            state = state?.let { state ->
                val offset = models.size - state.folders.size
                // Adapter positions count the filtered rows first, and subtracting their number
                // gives folder indices. For example, with 3 filtered rows and 5 folders the offset
                // is 8 - 5 = 3, so dragging from position 4 to 6 moves folders index 1 to index 3.
                state.copy(folders = state.folders.moved(from.bindingAdapterPosition - offset, to.bindingAdapterPosition - offset))
            }
            // Moves the row in the adapter while the drag is in progress. The database is written
            // only in clearView.
            controller.moveModel(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Runs when the drag ends. The folders are read in their current adapter order and stored,
        // so positions are written once per drag rather than once per move.
        override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(rv, viewHolder)
            val folders = controller.adapter.copyOfModels.filterIsInstance<FolderItem_>().map { it.folder() }
            viewModel.updateFoldersPositions(folders)
        }
    })

    /**
     * Starts a drag on the first touch of a folder's handle. The handle's parent's parent is taken
     * as the RecyclerView; if it is not one, nothing happens. The listener returns false, so the
     * touch is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val dragHandleTouchListener = View.OnTouchListener { view, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val rv = view.parent?.parent as? RecyclerView
            rv?.findContainingViewHolder(view)?.let { itemTouchHelper.startDrag(it) }
        }
        false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        return MainFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MainFragmentBinding.bind(view).setup()
    }

    private fun MainFragmentBinding.setup() {
        // The controller and the touch helper are created before any listener or collection can
        // use them.
        controller = createController()
        itemTouchHelper = createItemTouchHelper()
        rv.setController(controller)
        itemTouchHelper.attachToRecyclerView(rv)
        // Gives the ticker the list of digits, so a change of the count rolls through numbers.
        tvFoldersCount.setCharacterLists(TickerUtils.provideNumberList())
        fab.setOnClickListener {
            navController?.navigate(MainFragmentDirections.actionMainFragmentToNewFolderFragment())
        }
        ibSorting.setOnClickListener {
            navController?.navigate(MainFragmentDirections.actionMainFragmentToFolderListViewDialogFragment())
        }
        ibSettings.setOnClickListener {
            navController?.navigate(MainFragmentDirections.actionMainFragmentToSettingsFragment())
        }
        ibMore.setOnClickListener {
            navController?.navigate(MainFragmentDirections.actionMainFragmentToMainDialogFragment())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started, and collects again on each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    this@MainFragment.state = state
                    // Counts every folder in the nested list, children included.
                    val count = state.folders.size
                    val text = resources.getQuantityString(R.plurals.folders_count, count, count)
                    // Only one of the two count views is shown, chosen by layout direction. Both
                    // get the same text.
                    val isRtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    tvFoldersCount.visibility = if (isRtl) View.GONE else View.VISIBLE
                    tvFoldersCountRtl.visibility = if (isRtl) View.VISIBLE else View.GONE
                    tvFoldersCount.text = text
                    tvFoldersCountRtl.text = text
                    // Rebuilds the rows from the state cached above.
                    controller.requestModelBuild()
                }
            }
        }
    }
}
