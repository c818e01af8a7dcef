/*
 * Shows one note read-only and keeps the view in step with stored data. onViewCreated reads the
 * two ids from the arguments, then, while the view is at least STARTED, merges the note, its
 * labels, its folder and the font setting into one stream and redraws through show on each change.
 * A shared touch listener on the label list decides, per drag, whether the parent may take a
 * horizontal gesture, so the labels scroll before any outer container moves.
 */
package com.belvinex.noto.note

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.databinding.NoteReadingModeFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.label.NoteLabelItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val LeftScrollDirection = -1

private const val RightScrollDirection = 1

private val RecyclerView.canScrollRight get() = canScrollHorizontally(RightScrollDirection)

private val RecyclerView.canScrollLeft get() = canScrollHorizontally(LeftScrollDirection)

/*
 * Keeps the parent from intercepting a horizontal move while the list
 * can still scroll in the direction of that move.
 */
private val RecyclerViewItemTouchListener = object : RecyclerView.OnItemTouchListener {

    // X of the last ACTION_DOWN; the listener is a top-level object, so one value is shared by
    // every list it is added to.
    private var startX = 0f

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
            }
            // A finger moving left scrolls content right. Example: down at x 100 and move at x 80
            // gives movingLeft, so the parent is blocked only while the list can still scroll
            // right. An unchanged x counts as not moving left.
            MotionEvent.ACTION_MOVE -> {
                val movingLeft = event.x < startX
                recyclerView.parent.requestDisallowInterceptTouchEvent(
                    movingLeft && recyclerView.canScrollRight || !movingLeft && recyclerView.canScrollLeft
                )
            }
            MotionEvent.ACTION_UP -> {
                startX = 0f
            }
        }
        // Returning false leaves every event to the list itself; the listener only toggles the
        // parent's interception.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
}

/** One page of notePagerFragment: the title, labels and body of a note (arguments folder_id, note_id), read only. */
@AndroidEntryPoint(Fragment::class)
class NoteReadingModeFragment : Hilt_NoteReadingModeFragment() {

    @Inject
    lateinit var folderRepository: FolderRepository

    @Inject
    lateinit var noteRepository: NoteRepository

    @Inject
    lateinit var labelRepository: LabelRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NoteReadingModeFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = NoteReadingModeFragmentBinding.bind(view)
        binding.rv.addOnItemTouchListener(RecyclerViewItemTouchListener)
        // Bundle.getLong gives 0 when a key is absent; requireArguments throws when there are no
        // arguments at all.
        val noteId = requireArguments().getLong("note_id")
        val folderId = requireArguments().getLong("folder_id")
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so each
            // start redraws with current values.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits nothing until all four flows have emitted once, and filterNotNull
                // holds back a missing note or folder, so the last drawn state stays. The empty
                // collect only drives the flow, since show runs inside the transform.
                combine(
                    noteRepository.getNoteById(noteId).filterNotNull(),
                    labelRepository.getLabelsByNoteId(noteId),
                    folderRepository.getFolderById(folderId).filterNotNull(),
                    settingsRepository.font,
                ) { note, labels, folder, font -> binding.show(note, labels, folder, font) }.collect()
            }
        }
    }

    private fun NoteReadingModeFragmentBinding.show(note: Note, labels: List<Label>, folder: Folder, font: Font) {
        val typeface = if (font == Font.Monospace) Typeface.MONOSPACE else Typeface.DEFAULT
        tvNoteTitle.text = note.title
        tvNoteTitle.typeface = Typeface.create(typeface, Typeface.BOLD)
        tvNoteTitle.visibility = if (note.title.isBlank()) View.GONE else View.VISIBLE
        tvNoteBody.text = note.body
        tvNoteBody.typeface = typeface
        rv.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
        // Each label item is keyed by label.id and drawn with the folder's color.
        rv.withModels {
            labels.forEach { label -> NoteLabelItem(label, folder.color).id(label.id).addTo(this) }
        }
    }
}
