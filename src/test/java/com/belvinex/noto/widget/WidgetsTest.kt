/*
 * Places home screen widgets through Robolectric's shadow AppWidgetManager and reads what they
 * show. place binds a widget id to a provider, runs that widget's config activity with the id,
 * lets the test edit its choices and taps create. rows then builds each list row through the
 * widget's adapter. The tests cover the folder and note lists, stored choices and the reopened
 * config screen, and a placed widget refreshing after a note change.
 */
package com.belvinex.noto.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.belvinex.noto.AppScreens
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderListWidgetConfigActivityBinding
import com.belvinex.noto.databinding.NoteListWidgetConfigActivityBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Label
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.domain.model.WidgetChoices
import com.belvinex.noto.folder.NotesData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val app = AppScreens()
    private val context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    @After
    fun close() = app.close()

    /** Binds widget [id] as the home screen does and runs its config activity, [edit]ing it before btn_create. */
    private fun <T : WidgetConfigActivity> place(provider: Class<*>, config: Class<T>, id: Int = 1, edit: (T) -> Unit = {}): T {
        // Makes the shadow manager re-inflate the widget's views on every update, so getViewFor
        // reflects the latest state.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        // Binds the id to the provider as the home screen would, before the config activity
        // starts.
        shadowOf(manager).bindAppWidgetId(id, ComponentName(context, provider))
        // The config activity gets the widget id through the standard extra; setup runs it through
        // its start-up lifecycle.
        val activity = Robolectric.buildActivity(config, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        // The create button becoming enabled is taken as the screen being ready for edits.
        app.idle { activity.findViewById<View>(R.id.btn_create)!!.isEnabled }
        edit(activity)
        activity.findViewById<View>(R.id.btn_create)!!.performClick()
        // Finishing means the create step completed.
        app.idle { activity.isFinishing }
        return activity
    }

    /** The texts of [textId] in the rows of widget [id]'s list. */
    private fun rows(id: Int, textId: Int): List<String> {
        val lv = shadowOf(manager).getViewFor(id).findViewById<ListView>(R.id.lv)!!
        // Each row view is created through the list's adapter, and the text of the view with
        // textId is read from it.
        return (0 until lv.adapter.count).map { lv.adapter.getView(it, null, lv).findViewById<TextView>(textId)!!.text.toString() }
    }

    @Test
    fun aPlacedFolderListWidgetListsTheFolders() {
        app.db { createFolder(Folder(title = "Work")); createFolder(Folder(title = "Home")) }
        place(FolderListWidgetProvider::class.java, FolderListWidgetConfigActivity::class.java)
        // Sorted, because only which folders are listed is checked, not their order.
        assertEquals(listOf("Home", "Work"), rows(1, R.id.tv_folder_title).sorted())
    }

    @Test
    fun theNoteWidgetShowsItsFolderNotesWithTheChosenLabels() {
        val work = app.db { createFolder(Folder(title = "Work")) }
        val home = app.db { createFolder(Folder(title = "Home")) }
        NotesData().use {
            it.run {
                val urgent = labels.createLabel(Label(folderId = work, title = "Urgent"))
                labels.attachLabel(notes.createNote(Note(folderId = work, title = "Call")), urgent)
                notes.createNote(Note(folderId = work, title = "Read"))
                notes.createNote(Note(folderId = home, title = "Cook"))
            }
        }
        place(NoteListWidgetProvider::class.java, NoteListWidgetConfigActivity::class.java) { activity ->
            val binding = NoteListWidgetConfigActivityBinding.bind(activity.findViewById<View>(R.id.cool)!!)
            binding.llFolder.performClick()
            app.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
            // The first entry of the folder chooser was picked; this waits until it shows as Work
            // and the single label row, Urgent, is listed.
            app.idle { binding.tvFolderValue.text == "Work" && binding.rv.childCount == 1 }
            // Choosing Urgent limits the widget to Call, the only labelled note, leaving out Read
            // and Home's Cook.
            binding.rv.getChildAt(0).performClick()
        }
        assertEquals(listOf("Call"), rows(1, R.id.tv_note_title))
        // The widget's header shows the chosen folder's title.
        assertEquals("Work", shadowOf(manager).getViewFor(1).findViewById<TextView>(R.id.tv_folder_title)!!.text)
    }

    @Test
    fun choicesAreStoredAppliedAndShownWhenTheWidgetIsEdited() {
        place(FolderListWidgetProvider::class.java, FolderListWidgetConfigActivity::class.java) {
            with(FolderListWidgetConfigActivityBinding.bind(it.findViewById<View>(R.id.cool)!!)) {
                swWidgetHeader.isChecked = false
                swNotesCount.isChecked = false
                sWidgetRadius.value = 8f
            }
        }
        val settings = context.widgetData.settingsRepository()
        // The choices made before create are stored under widget id 1, along with the created
        // flag.
        assertEquals(WidgetChoices(isHeaderEnabled = false, isNotesCountEnabled = false, radius = 8), runBlocking { settings.getWidgetChoices(1).first() })
        assertTrue(runBlocking { settings.isWidgetCreated(1).first() })
        // With the header switched off, the header layout is hidden in the placed widget.
        assertEquals(View.GONE, shadowOf(manager).getViewFor(1).findViewById<View>(R.id.ll_header)!!.visibility)

        // Opening the config activity again for id 1 acts as an edit. The button reads Update
        // widget, and the switches show the stored choices, with the untouched app icon switch
        // still on.
        val edit = Robolectric.buildActivity(FolderListWidgetConfigActivity::class.java, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1)).setup().get()
        val binding = FolderListWidgetConfigActivityBinding.bind(edit.findViewById<View>(R.id.cool)!!)
        app.idle { binding.btnCreate.isEnabled }
        assertEquals("Update widget", binding.btnCreate.text.toString())
        assertFalse(binding.swWidgetHeader.isChecked)
        assertTrue(binding.swAppIcon.isChecked)
    }

    @Test
    fun aChangeOfNotesUpdatesThePlacedWidgets() {
        val work = app.db { createFolder(Folder(title = "Work")) }
        place(FolderListWidgetProvider::class.java, FolderListWidgetConfigActivity::class.java)
        // The new folder starts with a count of 0, and a note created through the widget data
        // repository raises it to 1 without placing the widget again.
        assertEquals(listOf("0"), rows(1, R.id.tv_folder_notes_count))
        runBlocking { context.widgetData.noteRepository().createNote(Note(folderId = work, title = "New")) }
        app.idle { rows(1, R.id.tv_folder_notes_count) == listOf("1") }
    }
}
