/*
 * Shows a folder's notes one per page in a ViewPager2 whose adapter reads the fragment's own notes
 * list, which is refilled from NotePagerViewModel.state while the view is at least started.
 * currentNoteId ties the pager to a note rather than to a position: page changes write it, and
 * each state pass looks it up again to restore the page or pick a neighbour. Each state also
 * applies the reading settings to the activity window (keep screen on, system bars, brightness, do
 * not disturb), and onDestroyView undoes them. Unarchive and delete act on the current note, and
 * delete first waits for a confirmation result in this destination's saved state handle.
 */
package com.belvinex.noto.note

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NotePagerFragmentBinding
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.belvinex.noto.util.toResource
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Reads notes page by page (NoteReadingModeFragment each); archived notes can be unarchived or deleted here. */
@AndroidEntryPoint(Fragment::class)
class NotePagerFragment : Hilt_NotePagerFragment() {

    private val viewModel by viewModels<NotePagerViewModel>()

    /**
     * The list the adapter reads; only show replaces it, and it then calls notifyDataSetChanged so
     * that count, ids and pages stay in step with it.
     */
    private var notes = emptyList<Note>()

    /** The note shown; kept while the view is away so that the pager comes back to it. */
    private var currentNoteId = 0L

    /** The system's interruption filter from before the pager turned do not disturb on; null while it is not on. */
    private var interruptionFilter: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment instance rather than per view, so a view rebuilt after the back
        // stack returns keeps the last page read instead of jumping back to the note_id argument.
        currentNoteId = viewModel.noteId
    }

    /**
     * Built anew in each setup because it is bound to the lifecycle of the current view, which
     * only exists between onCreateView and onDestroyView.
     */
    private inner class PagerAdapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount() = notes.size

        /**
         * Note ids serve as stable item ids, so after notifyDataSetChanged the adapter keeps each
         * remaining note's page fragment and drops the pages whose ids containsItem no longer
         * finds.
         */
        override fun getItemId(position: Int) = notes[position].id

        override fun containsItem(itemId: Long) = notes.any { it.id == itemId }

        /**
         * Each page gets only the folder and note ids and loads its note from them.
         */
        override fun createFragment(position: Int): Fragment = NoteReadingModeFragment().apply {
            arguments = bundleOf("folder_id" to viewModel.folderId, "note_id" to notes[position].id)
        }
    }

    /**
     * Null before the first state arrives or after the current note has left the list; the note
     * buttons then do nothing.
     */
    private val currentNote get() = notes.find { it.id == currentNoteId }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        return NotePagerFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NotePagerFragmentBinding.bind(view).setup()
    }

    private fun NotePagerFragmentBinding.setup() {
        // Gives the ticker its digit set so that the count animates digit by digit.
        tvNotesCount.setCharacterLists(TickerUtils.provideNumberList())
        tb.setNavigationOnClickListener { navController?.navigateUp() }
        // Each view's pager starts empty and is filled from the state, as the first one was.
        notes = emptyList()
        val adapter = PagerAdapter()
        vp.adapter = adapter
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips selection events that arrive while the list is empty or shorter
                // than the position.
                notes.getOrNull(position)?.let { currentNoteId = it.id }
                showPosition()
            }
        })
        // These buttons are disabled at the first and last page by showPosition.
        fabPrevious.setOnClickListener { vp.currentItem -= 1 }
        fabNext.setOnClickListener { vp.currentItem += 1 }
        fab.setOnClickListener {
            val note = currentNote ?: return@setOnClickListener
            navController?.navigate(
                NotePagerFragmentDirections.actionNotePagerFragmentToNoteFragment(viewModel.folderId, longArrayOf(), note.id)
            )
        }
        // Unarchive and delete are offered only when the pager was opened on archived notes.
        val archiveVisibility = if (viewModel.isArchive) View.VISIBLE else View.GONE
        fabUnarchive.visibility = archiveVisibility
        fabDelete.visibility = archiveVisibility
        fabUnarchive.setOnClickListener {
            val note = currentNote ?: return@setOnClickListener
            // Once unarchived, the note drops out of the archived flow, and show then moves
            // currentNoteId to the note now at the pager's position.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.unarchive(note)
                Toast.makeText(requireContext(), resources.getQuantityString(R.plurals.note_is_unarchived, 1, 1), Toast.LENGTH_SHORT).show()
            }
        }
        // Deleting goes through a confirmation dialog; its answer returns under ConfirmationKey in
        // the entry observed below.
        fabDelete.setOnClickListener {
            navController?.navigate(
                NotePagerFragmentDirections.actionNotePagerFragmentToConfirmationDialogFragment(
                    confirmation = resources.getQuantityString(R.plurals.delete_note_confirmation, 1),
                    description = resources.getQuantityString(R.plurals.delete_note_description, 1),
                    btnText = resources.getQuantityString(R.plurals.delete_note, 1),
                )
            )
        }
        val entry = navController?.getBackStackEntry(R.id.notePagerFragment)
        // The result is removed as soon as it is read so that a rebuilt view, observing the same
        // LiveData, does not replay it and delete again; the note deleted is whichever is current
        // when the answer arrives.
        entry?.savedStateHandle?.getLiveData<Boolean>(ConfirmationKey)?.observe(viewLifecycleOwner) { isConfirmed ->
            entry.savedStateHandle.remove<Boolean>(ConfirmationKey)
            val note = currentNote
            if (isConfirmed && note != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.delete(note)
                    Toast.makeText(requireContext(), resources.getQuantityString(R.plurals.note_is_deleted, 1, 1), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Collection stops when the view stops and starts over when it starts again, so each
        // restart gets a fresh state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> show(state, adapter) }
            }
        }
    }

    private fun NotePagerFragmentBinding.show(state: NotePagerUiState, adapter: PagerAdapter) {
        indicator.visibility = View.GONE
        // An empty list closes the pager, for example after the last archived note is deleted, but
        // only while this fragment is the current destination, so a dialog on top is not popped
        // instead.
        if (state.notes.isEmpty()) {
            if (navController?.currentDestination?.id == R.id.notePagerFragment) navController?.navigateUp()
            return
        }
        tvFolderTitle.text = state.folder.title
        tvFolderTitle.setTextColor(ContextCompat.getColor(root.context, state.folder.color.toResource()))
        root.keepScreenOn = state.isScreenOn
        showSystemBars(!state.isFullScreen)
        setBrightness(state.brightness.value)
        setDoNotDisturb(state.isDoNotDisturb)
        // Compared with List equality, so an emission with an equal list leaves the adapter and
        // its pages alone.
        if (state.notes != notes) {
            notes = state.notes
            adapter.notifyDataSetChanged()
        }
        // Example: notes [A, B, C] with B current at position 1; B is deleted and [A, C] arrives,
        // the index is -1, so the note at the pager's position becomes current (C, or the last
        // note when the position is past the end). If B had only moved, the pager jumps to its new
        // index without animation.
        val index = notes.indexOfFirst { it.id == currentNoteId }
        if (index < 0) {
            currentNoteId = notes[vp.currentItem.coerceAtMost(notes.size - 1)].id
        } else if (index != vp.currentItem) {
            vp.setCurrentItem(index, false)
        }
        showPosition()
    }

    private fun NotePagerFragmentBinding.showPosition() {
        val position = vp.currentItem
        // The plural is chosen by the total and formatted with the 1-based position and the total,
        // so position 0 of 3 gives the arguments 1 and 3.
        val text = resources.getQuantityString(R.plurals.reading_mode_notes_count, notes.size, position + 1, notes.size)
        // Exactly one of the two counters is visible, picked by layout direction; both get the
        // text so a direction change needs no refresh.
        val isRtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL
        tvNotesCount.visibility = if (isRtl) View.GONE else View.VISIBLE
        tvNotesCountRtl.visibility = if (isRtl) View.VISIBLE else View.GONE
        tvNotesCount.text = text
        tvNotesCountRtl.text = text
        fabPrevious.isEnabled = position > 0
        fabNext.isEnabled = position < notes.size - 1
    }

    private fun showSystemBars(isShown: Boolean) {
        // The controller shows or hides status and navigation bars together.
        val controller = WindowCompat.getInsetsController(requireActivity().window, requireView())
        if (isShown) controller.show(WindowInsetsCompat.Type.systemBars()) else controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun setBrightness(value: Float) {
        val window = requireActivity().window
        // The attributes are assigned back to the window for the new brightness to take effect;
        // BRIGHTNESS_OVERRIDE_NONE hands control back to the system setting.
        window.attributes = window.attributes.apply { screenBrightness = value }
    }

    /** Turns the system's do not disturb on (where the program has the access) or puts the filter from before back. */
    private fun setDoNotDisturb(isOn: Boolean) {
        val manager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val before = interruptionFilter
        // The filter from before is saved only on the first switch, so later states with the
        // setting still on cannot overwrite it with the pager's own filter. Without notification
        // policy access nothing changes and the saved value stays null, which makes switching off
        // do nothing too.
        if (isOn && before == null && manager.isNotificationPolicyAccessGranted) {
            interruptionFilter = manager.currentInterruptionFilter
            manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        } else if (!isOn && before != null) {
            // Puts back the saved filter and clears it so that the next switch on saves again.
            manager.setInterruptionFilter(before)
            interruptionFilter = null
        }
    }

    override fun onDestroyView() {
        // The window belongs to the activity and outlives this view, so bars, brightness and do
        // not disturb are reset here before the view goes.
        showSystemBars(true)
        setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        setDoNotDisturb(false)
        super.onDestroyView()
    }
}
