/*
 * Robolectric tests of folder labels: creating one from the folder's label row, refusing blank or
 * taken titles, deleting, and reordering by dragging a handle. openFolder starts the app and
 * navigates straight to the folder, and labelRow waits until the row's label titles meet a
 * condition, so each check follows the screen after a database change. Labels and notes are seeded
 * and read through NotesData and folders through app.db, so seeding has to come before openFolder.
 */
package com.belvinex.noto.label

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.belvinex.noto.AppScreens
import com.belvinex.noto.ConfirmationDialogFragment
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderFragmentBinding
import com.belvinex.noto.databinding.LabelDialogFragmentBinding
import com.belvinex.noto.databinding.NewLabelDialogFragmentBinding
import com.belvinex.noto.databinding.ReorderLabelDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.folder.FolderFragment
import com.belvinex.noto.folder.NotesData
import com.belvinex.noto.main.MainFragmentDirections
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelsTest {

    private val app = AppScreens()

    private val data = NotesData()

    @After
    fun close() {
        data.close()
        app.close()
    }

    /** Opens the folder and returns its label row once it shows [count] labels. */
    private fun openFolder(id: Long, count: Int): LabelListItem_ {
        app.start()
        app.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderFragment(id))
        app.idle { app.current<Fragment>() is FolderFragment }
        // app.start is called here, so tests seed their data first and do not start the app
        // themselves.
        return labelRow { it.size == count }
    }

    private fun labelRow(condition: (List<String>) -> Boolean): LabelListItem_ {
        // Waits for the folder screen first, because this is also called right after a dialog
        // closes.
        app.idle { app.current<Fragment>() is FolderFragment }
        val rv = FolderFragmentBinding.bind(app.current<FolderFragment>().requireView()).rv
        val row = { (rv.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<LabelListItem_>().firstOrNull() }
        // The null-safe chain stays false until a label row exists; condition gets the row's
        // titles in display order.
        app.idle { row()?.labels()?.map { it.label.title }?.let(condition) == true }
        return row()!!
    }

    private fun newLabel(row: LabelListItem_, title: String): NewLabelDialogFragmentBinding {
        // The dialog is opened only when it is not already showing, so a call after a refused
        // title types into the dialog still open; the listener is given null for the view.
        if (app.current<Fragment>() !is NewLabelDialogFragment) row.onNewLabelClickListener!!.onClick(null)
        app.idle { app.current<Fragment>() is NewLabelDialogFragment }
        val binding = NewLabelDialogFragmentBinding.bind(app.current<NewLabelDialogFragment>().requireView())
        binding.et.setText(title)
        binding.btnCreate.performClick()
        // Waits for either outcome: an error on the field with the dialog still open, or the
        // dialog gone and the folder screen current.
        app.idle { binding.til.error != null || app.current<Fragment>() is FolderFragment }
        return binding
    }

    /** Long-taps the chip of [label] in the folder's label row. */
    private fun labelDialog(label: String): LabelDialogFragmentBinding {
        val views = ArrayList<View>()
        // findViewsWithText appends and matches any view containing the text regardless of case,
        // so the list is cleared on each call and filtered to the exact title.
        val chip = { views.clear(); app.current<FolderFragment>().requireView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT); views.find { (it as TextView).text.toString() == label } }
        app.idle { chip() != null }
        chip()!!.performLongClick()
        app.idle { app.current<Fragment>() is LabelDialogFragment }
        return LabelDialogFragmentBinding.bind(app.current<LabelDialogFragment>().requireView())
    }

    @Test
    fun aLabelCreatedFromTheFolderLabelRowShowsInIt() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        newLabel(openFolder(id, 0), "Urgent")
        labelRow { it == listOf("Urgent") }
    }

    @Test
    fun emptyAndTakenTitlesAreRefused() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        data.run { labels.createLabel(Label(folderId = id, title = "Urgent")) }
        val row = openFolder(id, 1)
        // A single space counts as empty; the second call reuses the dialog left open by this
        // refusal.
        assertEquals(app.activity.getString(R.string.empty_title), newLabel(row, " ").til.error)
        assertEquals(app.activity.getString(R.string.duplicate), newLabel(row, "Urgent").til.error)
        // Only the seeded label is stored after both refusals.
        assertEquals(1, data.run { labels.getLabelsByFolderId(id).first() }.size)
    }

    @Test
    fun aDeletedLabelLeavesItsNotes() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        val noteId = data.run {
            val noteId = notes.createNote(Note(folderId = id, title = "Plan"))
            // The note carries the label before the label is deleted.
            labels.attachLabel(noteId, labels.createLabel(Label(folderId = id, title = "Urgent")))
            noteId
        }
        openFolder(id, 1)
        labelDialog("Urgent").tvDeleteLabel.performClick()
        app.idle { app.current<Fragment>() is ConfirmationDialogFragment }
        val confirmation = app.current<ConfirmationDialogFragment>().requireView() as ViewGroup
        confirmation.getChildAt(confirmation.childCount - 1).performClick()

        // After confirming, the label row empties.
        labelRow { it.isEmpty() }
        assertEquals(emptyList<Label>(), data.run { labels.getLabelsByNoteId(noteId).first() })
        // The note itself survives with its title; only its link to the label is gone.
        assertEquals("Plan", data.run { notes.findNoteById(noteId) }!!.title)
    }

    @Test
    fun aLabelDraggedByItsHandleKeepsItsNewPlace() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        data.run { listOf("a", "b", "c").forEach { labels.createLabel(Label(folderId = id, title = it)) } }
        openFolder(id, 3)
        labelDialog("a").tvReorderLabel.performClick()
        app.idle { app.current<Fragment>() is ReorderLabelDialogFragment }
        val dialog = app.current<ReorderLabelDialogFragment>()
        val rv = ReorderLabelDialogFragmentBinding.bind(dialog.requireView()).rv
        // Waits until all three label rows are laid out so their positions can be read.
        app.idle { rv.childCount == 3 }
        // The handle of "c" goes down, and the pointer moves up until the row passes the top of "b".
        val handle = rv.getChildAt(2).findViewById<View>(R.id.ib_drag)!!
        // Window coordinates, since the events are sent to the dialog window's decor view.
        val at = IntArray(2).also(handle::getLocationInWindow)
        val x = at[0] + handle.width / 2f
        val y = at[1] + handle.height / 2f
        val down = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            // Every event shares the down time; y climbs from the handle's centre by up to 1.4 row
            // heights over steps 1 to 9, and the UP at step 10 stays at that full offset because
            // minOf caps the step at 9.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y - rv.getChildAt(0).height * 1.4f * minOf(step, 9) / 9, 0)
            dialog.dialog!!.window!!.decorView.dispatchTouchEvent(event)
            event.recycle()
            // Idles after each event so the list can react before the next move arrives.
            app.idle()
        }

        // The new order a, c, b is stored in the database.
        app.idle { data.run { labels.getLabelsByFolderId(id).first() }.map { it.title } == listOf("a", "c", "b") }
        // Dismissing returns to the folder screen, whose label row must then show the stored
        // order.
        dialog.dismiss()
        labelRow { it == listOf("a", "c", "b") }
    }
}
