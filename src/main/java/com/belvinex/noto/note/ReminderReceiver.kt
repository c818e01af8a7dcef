/*
 * Schedules and delivers note reminders. ReminderAlarms sets an exact wake-up alarm per note, and
 * its broadcast carries the note id to ReminderReceiver. The receiver loads the note on the IO
 * dispatcher, posts a notification if the note still has a reminder date, and then clears that
 * date; NoteViewModel takes the cleared date from the stored note. The note id is used as the
 * request code of both pending intents and as the notification id, so a note has at most one alarm
 * and one notification.
 */
package com.belvinex.noto.note

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belvinex.noto.AppActivity
import com.belvinex.noto.AppIntents
import com.belvinex.noto.FolderIdExtra
import com.belvinex.noto.NoteIdExtra
import com.belvinex.noto.R
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.domain.model.Note
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The channel is created under this id on the first post and reused after that. Once it exists,
 * only the user can change its importance.
 */
private const val ReminderChannelId = "reminders"

/**
 * FLAG_UPDATE_CURRENT makes a matching pending intent take the newest extras. FLAG_IMMUTABLE is
 * required for pending intents targeting Android 12 and later unless mutability is requested.
 */
private const val Flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

/** The alarms of notes' reminders: one a note, replaced when it is set again. */
@Singleton
class ReminderAlarms @Inject constructor(@ApplicationContext private val context: Context) {

    private val alarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Pending intents match on request code and component, not on extras, so the same note id
     * always yields an equal operation; that is how set replaces an earlier alarm and cancel finds
     * one. The id is cut to an Int, so ids that agree in their low 32 bits share a request code.
     */
    private fun operation(noteId: Long) = PendingIntent.getBroadcast(
        context, noteId.toInt(), Intent(context, ReminderReceiver::class.java).putExtra(NoteIdExtra, noteId), Flags,
    )

    /**
     * date is wall-clock milliseconds for RTC_WAKEUP, and the alarm also fires while the device is
     * idle in Doze.
     */
    fun set(noteId: Long, date: Long) =
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, date, operation(noteId))

    /**
     * Finds the alarm through an equal pending intent; if no alarm is set, nothing happens.
     */
    fun cancel(noteId: Long) = alarmManager.cancel(operation(noteId))
}

/** Delivers a note's reminder at its time: a notification with the note's title and body; the reminder is then cleared. */
@AndroidEntryPoint(BroadcastReceiver::class)
class ReminderReceiver : Hilt_ReminderReceiver() {

    @Inject
    lateinit var noteRepository: NoteRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // goAsync keeps the broadcast alive after onReceive returns, so the database read and
        // write can finish; result.finish then ends it.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            val note = noteRepository.findNoteById(intent.getLongExtra(NoteIdExtra, 0L))
            // A note that was deleted, or whose reminder was cleared, after the alarm was set
            // posts nothing.
            if (note?.reminderDate != null) {
                notify(context, note)
                // Clearing the date after posting marks the reminder as delivered.
                noteRepository.updateReminderDate(note.id, null)
            }
            result.finish()
        }
    }

    private fun notify(context: Context, note: Note) {
        val manager = NotificationManagerCompat.from(context)
        // Called on every delivery; if a channel with this id already exists, it is kept.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(ReminderChannelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.reminders))
                .build()
        )
        // The tap opens the note in AppActivity.
        val open = Intent(context, AppActivity::class.java)
            .setAction(AppIntents.first { it.endsWith(".OPEN_NOTE") })
            .putExtra(FolderIdExtra, note.folderId)
            .putExtra(NoteIdExtra, note.id)
        // The note id as request code and as notification id means a later reminder for the same
        // note replaces both its notification and its tap action. Auto-cancel removes the
        // notification when it is tapped.
        val notification = NotificationCompat.Builder(context, ReminderChannelId)
            .setSmallIcon(R.drawable.ic_round_notifications_active_24)
            .setContentTitle(note.title)
            .setContentText(note.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(note.body))
            .setContentIntent(PendingIntent.getActivity(context, note.id.toInt(), open, Flags))
            .setAutoCancel(true)
            .build()
        manager.notify(note.id.toInt(), notification)
    }
}
