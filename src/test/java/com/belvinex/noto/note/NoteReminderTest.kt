/*
 * Tests the reminder dialog opened from a note screen's toolbar. The tests cover setting a
 * reminder, firing its alarm into a notification, changing the time through the time picker,
 * cancelling, and losing the alarm when the note is deleted. openReminder creates the note and
 * opens its screen only on its first call in a test; later calls reuse the open screen. Checks
 * compare the stored reminderDate with the shadow AlarmManager's scheduled alarms and the shadow
 * NotificationManager's posted notifications.
 */
package com.belvinex.noto.note

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.NavGraphDirections
import com.belvinex.noto.NoteIdExtra
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NoteFragmentBinding
import com.belvinex.noto.databinding.NoteReminderDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Note
import com.belvinex.noto.folder.NotesData
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteReminderTest {

    private val app = AppScreens()

    private val data = NotesData()

    /**
     * The getters look up the application and its services on each access, not once at
     * construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Zero means no note has been made yet in this test; openReminder stores the id after creating
     * the note.
     */
    private var noteId = 0L

    @After
    fun close() {
        data.close()
        app.close()
    }

    private fun stored() = data.run { notes.findNoteById(noteId) }

    /** Opens a note's screen and, from its toolbar, the reminder dialog. */
    private fun openReminder(reminderDate: Long? = null): NoteReminderDialogFragmentBinding {
        if (noteId == 0L) {
            val folderId = app.db { createFolder(Folder(title = "Work")) }
            noteId = data.run { notes.createNote(Note(folderId = folderId, title = "Call Ann", body = "About the trip", reminderDate = reminderDate)) }
            app.start()
            app.navController.navigate(NavGraphDirections.actionGlobalNoteFragment(folderId, longArrayOf(), noteId))
        }
        // Waits until the note screen is current and has a view, whether it was just opened or the
        // dialog was just closed.
        app.idle { (app.current<Fragment>() as? NoteFragment)?.view != null }
        val note = NoteFragmentBinding.bind(app.current<NoteFragment>().requireView())
        app.idle { note.tvFolderTitle.text.isNotEmpty() }
        (note.tb.menu as MenuBuilder).performIdentifierAction(R.id.add_reminder, 0)
        // After the menu action, waits for the reminder dialog's view.
        app.idle { (app.current<Fragment>() as? NoteReminderDialogFragment)?.view != null }
        val binding = NoteReminderDialogFragmentBinding.bind(app.current<NoteReminderDialogFragment>().requireView())
        // Filled time text shows the dialog has bound its values.
        app.idle { binding.tvTimeValue.text.isNotEmpty() }
        return binding
    }

    private fun tap(view: View, condition: () -> Boolean) {
        view.performClick()
        app.idle(condition)
    }

    @Test
    fun aReminderIsDeliveredAtItsTime() {
        val binding = openReminder()
        assertEquals("New note reminder", binding.tb.tvDialogTitle.text.toString())
        // Waits for both the stored date and a scheduled alarm, since either may come first.
        tap(binding.btnSet) { stored()?.reminderDate != null && alarms.scheduledAlarms.isNotEmpty() }
        val alarm = alarms.scheduledAlarms.single()
        // The alarm triggers exactly at the stored reminder time.
        assertEquals(stored()!!.reminderDate, alarm.triggerAtTime)
        alarms.fireAlarm(alarm)
        // Firing must post a notification and clear the stored reminder date.
        app.idle { notifications.allNotifications.isNotEmpty() && stored()?.reminderDate == null }
        val notification = notifications.allNotifications.single()
        assertEquals("Call Ann", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("About the trip", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The notification's content intent carries the note's id under NoteIdExtra, with 0 as the
        // missing default.
        assertEquals(noteId, shadowOf(notification.contentIntent).savedIntent.getLongExtra(NoteIdExtra, 0))
    }

    @Test
    fun aReminderIsUpdatedThenCancelled() {
        // Rounds now down to a whole minute and adds one hour; for example, 10:37:25 becomes
        // 11:37:00.
        val date = System.currentTimeMillis() / 60_000 * 60_000 + 3_600_000
        val binding = openReminder(reminderDate = date)
        assertEquals("Edit note reminder", binding.tb.tvDialogTitle.text.toString())
        assertEquals("Update reminder", binding.btnSet.text.toString())
        binding.llTime.performClick()
        val dialog = app.current<NoteReminderDialogFragment>()
        app.idle { (dialog.childFragmentManager.findFragmentByTag("TimePickerDialog") as? MaterialTimePicker)?.view != null }
        val picker = dialog.childFragmentManager.findFragmentByTag("TimePickerDialog") as MaterialTimePicker
        // Moves the hour forward by one, wrapping 23 to 0.
        picker.setHour((picker.hour + 1) % 24)
        tap(picker.requireView().requireViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)) { picker.view == null }
        tap(binding.btnSet) { stored()?.reminderDate != date && alarms.scheduledAlarms.isNotEmpty() }
        val updated = stored()!!.reminderDate!!
        // The difference is taken modulo one day. If the date stays the same and the hour wraps
        // from 23 to 0, the difference is −23 h, which floorMod turns into 1 h.
        assertEquals(3_600_000L, Math.floorMod(updated - date, 86_400_000L))
        assertEquals(updated, alarms.scheduledAlarms.single().triggerAtTime)

        // This second call reuses the open note screen, because noteId is already set.
        val again = openReminder()
        assertTrue(again.btnCancel.isShown)
        tap(again.btnCancel) { stored()?.reminderDate == null && alarms.scheduledAlarms.isEmpty() }
    }

    @Test
    fun aDeletedNoteLosesItsAlarm() {
        val binding = openReminder()
        // Takes the same repository instance the dialog uses.
        val repository = app.current<NoteReminderDialogFragment>().noteRepository
        tap(binding.btnSet) { stored()?.reminderDate != null && alarms.scheduledAlarms.size == 1 }
        // The alarm list is checked right after the delete with no idle, so the alarm must be
        // cancelled within deleteNote itself.
        runBlocking { repository.deleteNote(stored()!!) }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertNull(stored())
    }
}
