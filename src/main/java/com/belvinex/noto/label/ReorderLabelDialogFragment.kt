/*
 * Bottom sheet that lists a folder's labels and lets the user drag them by their handles. The
 * labels and folder are combined from the view model into one Pair in content, which drives the
 * Epoxy controller. A drag starts only from a row's handle. During the drag, onMove rewrites
 * content and moves the model. When the row is released, the whole list in content is stored. A
 * new emission from the view model replaces content and rebuilds the rows.
 */
package com.belvinex.noto.label

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.belvinex.noto.R
import com.belvinex.noto.databinding.ReorderLabelDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.util.moved
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The labels of a folder with drag handles; the order after a drag is stored. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReorderLabelDialogFragment : Hilt_ReorderLabelDialogFragment() {

    private val viewModel by viewModels<ReorderLabelViewModel>()

    /**
     * Holds the latest labels with their folder. It is written by the flow collector and by
     * onMove, and read by buildModels and clearView.
     */
    private var content: Pair<List<Label>, Folder>? = null

    private val controller: EpoxyController = object : EpoxyController() {
        override fun buildModels() {
            // No rows are built until both flows have emitted once.
            val (labels, folder) = content ?: return
            labels.forEach { label ->
                LabelOrderItem_()
                    .id(label.id)
                    .label(label)
                    .color(folder.color)
                    .onDragHandleTouchListener(dragHandleTouchListener)
                    .addTo(this)
            }
        }
    }

    /** Moves the dragged row and stores the order when the drag ends. */
    private val dragCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Drags begin only through startDrag from the handle listener, not from a long press on
        // the row.
        override fun isLongPressDragEnabled() = false

        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val (labels, folder) = content ?: return false
            // The next model build follows the moved order (Epoxy rebuilds shortly after a move).
            content = labels.moved(from.bindingAdapterPosition, to.bindingAdapterPosition) to folder
            // Moving the model updates the adapter at once, without waiting for a rebuild from
            // content.
            controller.moveModel(from.bindingAdapterPosition, to.bindingAdapterPosition)
            // Returning true tells ItemTouchHelper the move happened, so it keeps dragging the row
            // toward the new slot.
            return true
        }

        // The swipe directions are 0, so this is never reached.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Runs when the dragged row is released. The whole list in content is saved, so a drag
        // with no move stores the same order again.
        override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(rv, viewHolder)
            content?.let { viewModel.updateLabelsPositions(it.first) }
        }
    }

    /**
     * Kotlin runs property initializers in textual order, so dragCallback must stay declared above
     * this line.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(dragCallback)

    @SuppressLint("ClickableViewAccessibility")
    private val dragHandleTouchListener: View.OnTouchListener = View.OnTouchListener { view, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // The handle must be a direct child of the row's root, and the root a child of the
            // RecyclerView. Otherwise rv is null and no drag starts.
            val rv = view.parent?.parent as? RecyclerView
            rv?.findContainingViewHolder(view)?.let { itemTouchHelper.startDrag(it) }
        }
        // Returning false leaves the touch unconsumed.
        false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ReorderLabelDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ReorderLabelDialogFragmentBinding.bind(view)
        binding.tb.tvDialogTitle.setText(R.string.labels_order)
        binding.rv.setController(controller)
        itemTouchHelper.attachToRecyclerView(binding.rv)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine waits for a first value from both flows, then emits a new Pair whenever
                // either one changes.
                combine(viewModel.labels, viewModel.folder, ::Pair).collect {
                    content = it
                    controller.requestModelBuild()
                }
            }
        }
    }
}
