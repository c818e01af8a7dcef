/*
 * Runs the app inside one Robolectric test and drives it with text commands: `run` reads a line at
 * a time, `command` dispatches it, then settles the main looper, follows activity starts and
 * finishes, and joins any side notes to the answer. Activities sit on `stack` as
 * ActivityControllers whose lifecycles `start`, `end` and `follow` step by hand. The screen is
 * read and acted on through the top activity's visible windows, covering classic views, Toolbar
 * menus, links and Compose semantics nodes. What the program hands outward (clipboard, foreign
 * intents, notifications, alarms, shortcuts) builds up in `handed` and `reported` until `system`
 * prints it. A home-screen imitation binds widgets and fills their lists, and `main` runs the
 * session through JUnit.
 */
package com.belvinex.noto.host

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ShortcutManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Checkable
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.belvinex.stubs.AdService
import com.google.android.material.slider.Slider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.robolectric.shadows.ShadowBiometricPrompt
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.util.Collections
import java.text.SimpleDateFormat
import org.robolectric.shadows.ShadowToast
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: runs the program from its launcher activity under Robolectric and answers typed
 * commands from standard input, one a line (see README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class StartSession {
    /**
     * A getter, so each use reads the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The main looper's shadow: the session moves it forward itself with idle, idleFor and
     * runOneTask, and the uptime clock it advances is the one the alarm bookkeeping reads.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The program's activities in start order, the last on top; start, end, follow and closeAll
     * keep it in step with the lifecycles they drive, and an empty list means the program has
     * closed.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Synchronized because the uncaught-exception handler may add to it from any thread; command
     * joins it to its answer and then clears it.
     */
    private val notes = Collections.synchronizedList(ArrayList<String>())
    /**
     * Clipboard text, outside intents and choosers handed on by the program, kept until the next
     * `system` command prints and clears them.
     */
    private val handed = ArrayList<String>()
    /** The document request that waits for `pick`: the asking activity and its intent. */
    private var document: Pair<Activity, Intent>? = null
    /**
     * The toast count at the last check, so only a growth is reported; two toasts in one command
     * produce a single note with the latest text.
     */
    private var toasts = 0

    /**
     * The single test method: the whole session lives in it and ends when standard input ends.
     */
    @Test
    fun run() {
        // The ad service stand-in: -Dadservice=off leaves it off, -Dadservice.config=FILE serves FILE.
        val adService = if (System.getProperty("adservice") == "off") null else
            AdService(System.getProperty("adservice.config")?.let(::File) ?: AdService.DefaultConfig, AdService.Port).start()
        // With input piped in, each command read is printed after the previous answer, so the
        // output reads as a transcript.
        val echo = System.console() == null
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // Every change of the primary clip is recorded for `system` with its first item's text, or
        // null when no clip is set.
        clipboard.addPrimaryClipChangedListener { handed += "clipboard: \"${clipboard.primaryClip?.getItemAt(0)?.text}\"" }
        // A failure that would stop the program on a device (in a coroutine, a posted task or another
        // thread) shows in the answer of the command that it happened in.
        val failed = Thread.UncaughtExceptionHandler { _, e -> notes += error(e) }
        // Set both on this thread and as the default, so errors on the main thread and on threads
        // the program starts land in notes instead of ending the session.
        Thread.currentThread().uncaughtExceptionHandler = failed
        Thread.setDefaultUncaughtExceptionHandler(failed)
        // The first pass runs `restart` without reading input, so the program is launched and its
        // first answer printed before any command is typed.
        var line = "restart"
        while (true) {
            val answer = try {
                command(line)
            } catch (e: Throwable) {
                // Any throwable, assertion errors included, becomes the answer text, so a failing
                // command leaves the loop running.
                error(e)
            }
            println(answer)
            // Flushed so that a reader on the other end of a pipe sees the whole answer before it
            // types the next command.
            System.out.flush()
            // End of input ends the loop; a blank line becomes an empty command word, which falls
            // through to the help text.
            line = readLine()?.trim() ?: break
            if (echo) println("> $line")
        }
        // Activities are ended and the looper drained before the ad service, when one was started,
        // is stopped.
        closeAll()
        adService?.stop()
    }

    /**
     * Splits at the first space: `type "Title" Hello` gives word `type` and rest `"Title" Hello`.
     * Branches written with `return` (screen, widgets, help) answer at once; the others are
     * followed by settling, alarm bookkeeping, a toast check and an activity-change check, whose
     * notes join the answer one per line.
     */
    internal fun command(line: String): String {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        // While no activity remains, every command but restart is refused.
        if (top() == null && word != "restart") return "the program has closed (restart starts it again)"
        // Compared by identity afterwards, so even a new instance of the same class counts as a
        // change.
        val before = top()
        val answer = when (word) {
            "screen" -> return screen()
            "tap" -> tap(unquote(rest), long = false)
            "longtap" -> tap(unquote(rest), long = true)
            "type" -> {
                // A quoted target ends at the next quote and the text is whatever follows:
                // `"Shopping list" milk and eggs` gives target `Shopping list` and text `milk and
                // eggs`; unquoted, the target is the first word.
                val (target, text) = if (rest.startsWith('"')) rest.drop(1).substringBefore('"') to
                    rest.drop(1).substringAfter('"').trim() else rest.substringBefore(' ') to rest.substringAfter(' ', "")
                type(target, text)
            }
            "drag" -> Regex("\"[^\"]*\"|\\S+").findAll(rest).map { unquote(it.value) }.toList()
                .let { if (it.size == 2) drag(it[0], it[1]) else "drag X Y" }
            "back" -> back()
            "intent" -> intent(rest)
            "shot" -> shot(File(rest.ifEmpty { "shot.png" }))
            "wait" -> waitFor((rest.toDouble() * 1000).toLong(), "waited $rest s")
            "system" -> system()
            "bio" -> bio(rest)
            "widget" -> widget(rest)
            "widgets" -> return widgets()
            "restart" -> {
                // Earlier activities are ended first, so restart always begins from a fresh
                // launcher start.
                closeAll()
                // The launcher entry may be an activity-alias; start resolves it to its target
                // class.
                val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
                start(launch)
                "started from the launcher entry ${launch.component?.shortClassName}"
            }
            "pick" -> pick(rest)
            else -> return "commands: screen, tap X, longtap X, type X TEXT, drag X Y, back, shot FILE, wait SECONDS, bio pass|fail, restart, intent ACTION [name=value …], system, widget add folders|notes, widgets, widget tap ID TEXT, pick FILE"
        }
        // Runs what the command set off, including activity starts and finishes, before anything
        // is read back.
        settle()
        // Alarms set during the command get their due time now, measured from this moment, so a
        // later `wait` delivers them on time.
        noteAlarms()
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            notes += "toast: ${ShadowToast.getTextOfLatestToast()}"
        }
        // An empty stack after a command means the program finished its last activity.
        if (top() !== before) notes += "now: ${top()?.javaClass?.simpleName ?: "no activity (the program has closed)"}"
        // Notes are cleared after joining, so each appears in one answer only; notes added between
        // commands by other threads go to the next answer.
        return (listOf(answer) + notes).joinToString("\n").also { notes.clear() }
    }

    // The system's alarm clock and notification shade (Robolectric's).

    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** When each alarm falls due on the start's clock: as far ahead of the moment it was set as its time lay. */
    private val alarmDue = HashMap<ScheduledAlarm, Long>()

    /** The notifications and alarms that `system` has printed. */
    private val reported = HashSet<Any>()

    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The interruption filter (do not disturb) that `system` last saw. */
    private var interruptionFilter = NotificationManager.INTERRUPTION_FILTER_ALL

    /**
     * Gives each scheduled alarm a due time on the uptime clock the first time it is seen, and
     * keeps it afterwards. Wall-clock alarms (RTC, RTC_WAKEUP) are shifted by how far ahead of the
     * wall time they lie: an RTC alarm for now plus 60000 ms, first seen at uptime 5000, is due at
     * uptime 65000. Other types keep their trigger time as it stands.
     */
    private fun noteAlarms() = alarms.scheduledAlarms.forEach { a ->
        val wall = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP
        alarmDue.getOrPut(a) { if (wall) SystemClock.uptimeMillis() + a.triggerAtTime - System.currentTimeMillis() else a.triggerAtTime }
    }

    /** Lets the clock run [millis], delivering each alarm whose time comes meanwhile as the system would. */
    private fun waitFor(millis: Long, answer: String): String {
        // The end of the wait on the uptime clock that the looper advances.
        val end = SystemClock.uptimeMillis() + millis
        // The caller's answer comes first, then one line for each alarm delivered.
        val lines = arrayListOf(answer)
        while (true) {
            // Alarms set by a delivered alarm are noted here on the next turn, so one that
            // schedules itself again within the wait is delivered again.
            noteAlarms()
            // getValue needs every scheduled alarm noted, which the call above ensures; among
            // those due by the end, the earliest goes first.
            val alarm = alarms.scheduledAlarms.filter { alarmDue.getValue(it) <= end }.minByOrNull { alarmDue.getValue(it) } ?: break
            // The clock moves up to the alarm's time, never backwards when it is already past;
            // posted tasks falling due meanwhile run too.
            looper.idleFor(Duration.ofMillis((alarmDue.getValue(alarm) - SystemClock.uptimeMillis()).coerceAtLeast(0)))
            // The line is added before firing, so it precedes any notes the delivery causes.
            lines += "delivered alarm: " + alarmText(alarm)
            alarms.fireAlarm(alarm)
            // Receivers and any activities they start run before the next alarm is chosen.
            settle()
        }
        // The rest of the wait: with no alarms, `wait 1.5` moves the clock 1500 ms.
        looper.idleFor(Duration.ofMillis((end - SystemClock.uptimeMillis()).coerceAtLeast(0)))
        return lines.joinToString("\n")
    }

    /** The notifications shown and the alarms set since the last call. */
    private fun system(): String {
        // Alarms set since the last command are noted first, so alarmText can compute their time
        // left.
        noteAlarms()
        val lines = ArrayList(handed).also { handed.clear() }
        // Reported only when it differs from the last value seen, starting from
        // INTERRUPTION_FILTER_ALL.
        notifications.currentInterruptionFilter.takeIf { it != interruptionFilter }?.let { filter ->
            interruptionFilter = filter
            // The filter constant indexes the list directly, which follows the platform's values
            // from UNKNOWN at 0 to ALARMS at 4.
            lines += "interruption filter: $filter (" + listOf("unknown", "all", "priority", "none", "alarms")[filter] + ")"
        }
        // reported::add is true only the first time, so each notification is printed once; the tap
        // target is the content intent's saved intent.
        shadowOf(notifications).allNotifications.filter(reported::add).forEach { n ->
            lines += "notification (${n.channelId}): \"${n.extras.getCharSequence(Notification.EXTRA_TITLE)}\" " +
                "\"${n.extras.getCharSequence(Notification.EXTRA_TEXT)}\", tap: " + (n.contentIntent?.let { intentText(shadowOf(it).savedIntent) } ?: "none")
        }
        // Alarms share the same set, so each is listed once as set.
        alarms.scheduledAlarms.filter(reported::add).forEach { lines += "alarm set: " + alarmText(it) }
        // Shortcuts are keyed by a string of their id, so a shortcut pinned again under the same
        // id is not reported again.
        app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.filter { reported.add("shortcut " + it.id) }.forEach { s ->
            val extras = s.intent?.extras?.let { b -> b.keySet().joinToString("") { " $it=${b.get(it)}" } }.orEmpty()
            lines += "pinned shortcut \"${s.shortLabel}\": intent ${s.intent?.action}$extras"
        }
        // With nothing new, one line says so.
        return lines.ifEmpty { listOf("nothing new handed to the system") }.joinToString("\n")
    }

    /**
     * Wall-clock alarms show their absolute time in the default time zone; every alarm shows whole
     * seconds left on the uptime clock, truncated so 1999 ms shows 1 s, and its target is the
     * pending intent's saved intent or a listener.
     */
    private fun alarmText(a: ScheduledAlarm): String {
        val at = if (a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP) "at " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(a.triggerAtTime) + " " else ""
        return at + "(in ${(alarmDue.getValue(a) - SystemClock.uptimeMillis()) / 1000} s): " + (a.operation?.let { intentText(shadowOf(it).savedIntent) } ?: "a listener")
    }

    /**
     * Action, component class and extras, skipping whichever is null: an intent with action VIEW,
     * no component and extra id=3 prints `VIEW id=3`.
     */
    private fun intentText(i: Intent) = listOfNotNull(
        i.action, i.component?.className, i.extras?.let { b -> b.keySet().joinToString(", ") { "$it=${b.get(it)}" } },
    ).joinToString(" ")

    /**
     * Removes one pair of double quotes, only when the string both starts and ends with one.
     */
    private fun unquote(s: String) = s.removeSurrounding("\"")

    /**
     * The throwable's text and its first eight stack frames, indented.
     */
    private fun error(e: Throwable) = "error: $e\n" + e.stackTrace.take(8).joinToString("\n") { "    at $it" }

    // Activities: the program's own startActivity calls and finish() are followed.

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /**
     * Starts an activity as the system would for this program. Targets outside it are only
     * recorded, with the notification-policy screen and the document picker answered. A running
     * singleTask target is brought back with a new intent, and anything else gets a fresh
     * controller on top. The previous top is paused before the new one is set up and stopped after
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        // Null when no activity answers the intent; the name then falls back to the explicit
        // component.
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        // A launcher entry (activity-alias) starts its target activity.
        val name = info?.let { it.targetActivity ?: it.name } ?: intent.component?.className
        // Unresolved targets and classes outside the program's own package prefix are not started.
        if (name == null || !name.startsWith("com.belvinex")) {
            notes += "started outside the program: $intent"
            // A chooser carries the real intent in EXTRA_INTENT; that inner intent is described,
            // prefixed by the chooser title.
            val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
            handed += (if (inner != null) "chooser \"${intent.getCharSequenceExtra(Intent.EXTRA_TITLE)}\": " else "") +
                (inner ?: intent).let { "intent ${it.action} ${it.dataString ?: ""} type ${it.type} text \"${it.getStringExtra(Intent.EXTRA_TEXT)}\"" }
            if (intent.action == Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS) {
                // Opening this settings screen counts as the user granting access at once, so the
                // program finds it granted when it checks again.
                shadowOf(notifications).setNotificationPolicyAccessGranted(true)
                notes += "the access screen grants the program do-not-disturb access"
            }
            if (intent.action in listOf(Intent.ACTION_CREATE_DOCUMENT, Intent.ACTION_OPEN_DOCUMENT)) {
                // The request is parked with the current top activity until `pick` answers it; a
                // second request before then replaces the first.
                document = top()!! to intent
                notes += "the document picker waits: pick FILE answers it, pick alone cancels"
            }
            return
        }
        // A singleTask activity that runs already gets the intent as a new intent.
        val running = stack.lastOrNull { it.get().javaClass.name == name }
        // Everything above the running instance is ended, each end resuming the one below, so the
        // instance is on top before it gets the new intent. Without singleTask a new instance is
        // stacked even when one runs.
        if (running != null && info?.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            while (stack.last() !== running) end(stack.last(), resumeNext = true)
            running.newIntent(intent)
            return
        }
        // CLEAR_TASK ends every activity first, without resuming any.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        val previous = stack.lastOrNull()
        // Paused only when resumed, so an activity already paused is not paused twice.
        if (previous != null && state(previous).isAtLeast(Lifecycle.State.RESUMED)) previous.pause()
        // A class that does not exist throws ClassNotFoundException, which becomes the command's
        // error answer.
        val cls = Class.forName(name, true, app.classLoader) as Class<Activity>
        // setup() runs the new activity through create, start and resume, and makes it visible.
        stack += Robolectric.buildActivity(cls, intent).setup()
        if (previous != null && state(previous).isAtLeast(Lifecycle.State.STARTED)) previous.stop()
    }

    /**
     * An activity that is not a LifecycleOwner counts as RESUMED, so it is paused, stopped and
     * destroyed each time it ends.
     */
    private fun state(c: ActivityController<out Activity>) =
        (c.get() as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED

    /**
     * Takes one activity down in the platform's order: pause; then, when it was on top and
     * resumeNext is set, the next one down is restarted if stopped and resumed; then stop and
     * destroy. The state checks skip steps already done, so an activity that finished while
     * stopped is only destroyed.
     */
    private fun end(c: ActivityController<out Activity>, resumeNext: Boolean) {
        // Taken before removal, which changes what the last entry is.
        val wasTop = c === stack.last()
        if (state(c).isAtLeast(Lifecycle.State.RESUMED)) c.pause()
        stack.remove(c)
        // restart() is needed only when the next activity was stopped; a paused one simply
        // resumes.
        if (wasTop && resumeNext) stack.lastOrNull()?.let { if (!state(it).isAtLeast(Lifecycle.State.STARTED)) it.restart(); it.resume() }
        if (state(c).isAtLeast(Lifecycle.State.STARTED)) c.stop()
        if (state(c) != Lifecycle.State.DESTROYED) c.destroy()
        // Windows still registered under the activity's token (dialogs, popups) are removed, so
        // windows() no longer lists them.
        WindowManagerGlobal.getInstance().closeAll(c.get().activityToken, null, null)
    }

    /**
     * Turns what the program asked for into stack changes: every queued startActivity runs in
     * order, then finishing activities are ended from the top down. The result tells settle
     * whether to keep going.
     */
    private fun follow(): Boolean {
        var changed = false
        while (true) {
            // Each call takes the next queued start intent off the queue; null ends the loop.
            start(shadowOf(app).nextStartedActivity ?: break)
            changed = true
        }
        // reversed() iterates a copy, so removals by end do not disturb the loop.
        for (c in stack.reversed()) if (c.get().isFinishing) {
            end(c, resumeNext = true)
            changed = true
        }
        return changed
    }

    /**
     * Ends every activity top down without resuming any and drops start requests still queued, so
     * a later restart begins with an empty stack and queue.
     */
    internal fun closeAll() {
        for (c in stack.reversed()) end(c, resumeNext = false)
        // What the ended activities leave queued runs now: Compose's dispatcher, whose queued turn
        // the looper's reset at a test's end would drop, never dispatched again in this JVM.
        looper.idle()
        shadowOf(app).clearNextStartedActivities()
    }

    /** Runs the main looper and waits for background threads until all is quiet (bounded). */
    private fun settle() {
        // Settling gives up after 8000 ms of wall time, whatever the program does.
        val deadline = System.currentTimeMillis() + 8000
        // Four quiet checks in a row end the wait; each follows a 25 ms sleep, so at least 100 ms
        // of quiet.
        var quiet = 0
        // Total clock time skipped forward for near-due tasks; capped around 2000 ms per settle,
        // so repeating timers and animations cannot keep moving the clock.
        var advanced = 0L
        while (quiet < 4 && System.currentTimeMillis() < deadline) {
            looper.idle()
            // Starting or ending an activity resets the count, since it usually posts more work.
            if (follow()) {
                quiet = 0
                continue
            }
            // Time until the next delayed task; nextScheduledTaskTime is zero when nothing is
            // scheduled, which the test below checks.
            val next = looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
            // Only tasks due within 20 ms are run early by moving the clock, such as a frame 16 ms
            // ahead; later ones wait for a `wait` command.
            if (!looper.nextScheduledTaskTime.isZero && next <= 20 && advanced < 2000) {
                // At least 1 ms, so a task already due still makes the clock move.
                looper.idleFor(Duration.ofMillis(next.coerceAtLeast(1)))
                advanced += next
                quiet = 0
                continue
            }
            // A real sleep, which lets background threads make progress.
            Thread.sleep(25)
            // Quiet means the looper has nothing to run now and no other thread is busy.
            if (looper.isIdle && !busy()) quiet++ else quiet = 0
        }
    }

    /**
     * True when another thread is RUNNABLE outside the system group and not sitting in a native
     * wait that the JVM still reports as RUNNABLE: epoll loops, blocking reads and socket accepts.
     */
    private fun busy() = Thread.getAllStackTraces().any { (t, frames) ->
        t !== Thread.currentThread() && t.state == Thread.State.RUNNABLE && t.threadGroup?.name != "system" &&
            frames.none { it.className.contains("EPoll") || it.methodName == "readBytes" || it.methodName == "accept" }
    }

    // Windows: dialogs, sheets and popups are windows too; the top one is the last visible one
    // that belongs to the top activity.

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        // WindowManagerGlobal's private mViews: every root view added to the window manager, in
        // the order added.
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        val all = (field.get(WindowManagerGlobal.getInstance()) as List<View>).filter { it.isShown }
        val activity = top() ?: return emptyList()
        // Keeps the top activity's decor and any window whose context leads back to that activity,
        // so its dialogs count while the widget home windows, made on the application context, do
        // not.
        return all.filter { it === activity.window.decorView || activityOf(it.context) === activity }
    }

    /**
     * Follows baseContext links until it reaches an Activity; a context that is not a wrapper ends
     * the chain with null.
     */
    private fun activityOf(context: Context?): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    private fun topWindow() = windows().lastOrNull() ?: error("no window: the program has closed")

    /**
     * Only ids with a package byte are looked up, so ids from View.generateViewId give null, and
     * so does a failed lookup.
     */
    private fun idName(v: View) = idName(v.id)

    private fun idName(id: Int) =
        if (id == View.NO_ID || id ushr 24 == 0) null else runCatching { app.resources.getResourceEntryName(id) }.getOrNull()

    private fun screen(): String {
        val out = ArrayList<String>()
        val root = topWindow()
        // Shown only when an override is set; the default is negative.
        val brightness = top()!!.window.attributes.screenBrightness.takeIf { it >= 0 }?.let { ", brightness $it" }.orEmpty()
        // The count is of the top activity's visible windows; the described root is the last of
        // them.
        out += "${top()!!.javaClass.simpleName}, window ${windows().size}: ${root.javaClass.simpleName}$brightness"
        describe(root, 1, out)
        ShadowBiometricPrompt.getCurrentPrompt()?.let { out += "biometric prompt \"${it.title}\" (bio pass, bio fail)" }
        return out.joinToString("\n")
    }

    /**
     * One indented line per view worth naming: an id, text, a checkable, clickable, Compose host
     * or web view. Unnamed layout views add no indent, so their children stay at the same depth.
     * Toolbar menu items and Compose nodes follow below their host.
     */
    private fun describe(v: View, depth: Int, out: MutableList<String>) {
        // A hidden view hides its whole subtree.
        if (!v.isShown) return
        val pad = "  ".repeat(depth)
        val shown = v.id != View.NO_ID || v is TextView || v is Checkable || v.isClickable || v is ViewRootForTest || v is WebView
        if (shown) {
            val bits = mutableListOf(v.javaClass.simpleName)
            idName(v)?.let { bits += "#$it" }
            if (v is TextView) {
                // Empty text shows the hint; lines are joined with ` / `, so `Buy\n milk` prints
                // as `Buy / milk`.
                if (v.text.isNullOrEmpty()) v.hint?.let { bits += "hint \"$it\"" } else bits += "\"${v.text.trimEnd().replace(Regex("\\s*\n\\s*"), " / ")}\""
            }
            v.contentDescription?.let { bits += "desc \"$it\"" }
            if (v is WebView) bits += "url ${v.url}"
            if (v is Checkable && v.isChecked) bits += "checked"
            if (!v.isEnabled) bits += "disabled"
            out += pad + bits.joinToString(" ")
        }
        if (v is Toolbar) v.menu.let { m ->
            for (item in m.items()) out += "$pad  MenuItem " + (idName(item.itemId)?.let { "#$it " } ?: "") + "\"${item.title}\""
        }
        // Compose nodes are indented by their semantics depth below the host.
        if (v is ViewRootForTest) composeNodes(v).forEach { (node, d) -> out += "  ".repeat(depth + 1 + d) + node(node) }
        if (v is ViewGroup) for (i in 0 until v.childCount) describe(v.getChildAt(i), if (shown) depth + 1 else depth, out)
    }

    /**
     * Visible menu items only, in menu order.
     */
    private fun Menu.items() = (0 until size()).map { getItem(it) }.filter { it.isVisible }

    // Compose: the merged semantics tree (a Button's texts are its own).

    private fun composeNodes(v: ViewRootForTest): List<Pair<SemanticsNode, Int>> {
        val list = ArrayList<Pair<SemanticsNode, Int>>()
        fun walk(n: SemanticsNode, d: Int) {
            val c = n.config
            // A node is listed when it has text, editable text, a description or a click action;
            // an unlisted node passes its children up at its own depth.
            val shown = listOf(SemanticsProperties.Text, SemanticsProperties.EditableText, SemanticsProperties.ContentDescription)
                .any { c.contains(it) } || c.contains(SemanticsActions.OnClick)
            if (shown) list += n to d
            n.children.forEach { walk(it, if (shown) d + 1 else d) }
        }
        walk(v.semanticsOwner.rootSemanticsNode, 0)
        return list
    }

    /**
     * Every string by which X can name a node: descriptions, text pieces, then the editable text.
     */
    private fun texts(n: SemanticsNode): List<String> = with(n.config) {
        (getOrNull(SemanticsProperties.ContentDescription).orEmpty() + getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(getOrNull(SemanticsProperties.EditableText)?.text))
    }

    /**
     * Role or `Node`, texts, field value, descriptions, toggle state, then selected, clickable and
     * disabled; a node with text Done, a click action and no role prints `Node "Done" clickable`.
     */
    private fun node(n: SemanticsNode): String = with(n.config) {
        val bits = mutableListOf(getOrNull(SemanticsProperties.Role)?.toString() ?: "Node")
        getOrNull(SemanticsProperties.Text)?.forEach { bits += "\"$it\"" }
        getOrNull(SemanticsProperties.EditableText)?.let { bits += "field \"$it\"" }
        getOrNull(SemanticsProperties.ContentDescription)?.forEach { bits += "desc \"$it\"" }
        getOrNull(SemanticsProperties.ToggleableState)?.let { bits += it.toString().lowercase() }
        if (getOrNull(SemanticsProperties.Selected) == true) bits += "selected"
        if (contains(SemanticsActions.OnClick)) bits += "clickable"
        if (contains(SemanticsProperties.Disabled)) bits += "disabled"
        bits.joinToString(" ")
    }

    // Finding what X names: views by id name, text, hint or description; Toolbar menu items;
    // ClickableSpans by their text; Compose nodes by text or description.

    private fun same(a: CharSequence?, x: String) = a != null && a.toString().trim().equals(x, ignoreCase = true)

    /** Whether X is the view's id name, text or description. */
    private fun names(v: View, x: String) = same(idName(v), x) || same((v as? TextView)?.text, x) || same(v.contentDescription, x)

    /**
     * Depth-first over shown views, each parent before its children; the first non-null result of
     * visit ends the search and is returned.
     */
    private fun find(v: View, x: String, visit: (View) -> String?): String? {
        if (!v.isShown) return null
        visit(v)?.let { return it }
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), x, visit)?.let { return it }
        return null
    }

    /**
     * Each shown view is tried in turn and the first match wins: a view named X is clicked; a
     * Toolbar's visible item titled or id-named X is performed; a ClickableSpan covering exactly X
     * is clicked; in a Compose host, the first listed node with a text or description X is acted
     * on. Matching ignores case and surrounding spaces.
     */
    private fun tap(x: String, long: Boolean): String = find(topWindow(), x) { v ->
        when {
            names(v, x) -> click(v, long)
            // Menu items take short taps only; a long tap falls through to the other cases.
            v is Toolbar && !long -> v.menu.items().firstOrNull { same(it.title, x) || same(idName(it.itemId), x) }
                ?.let { (v.menu as MenuBuilder).performItemAction(it, 0); "tapped menu item \"${it.title}\"" }
            v is TextView && v.text is Spanned -> (v.text as Spanned).let { s ->
                s.getSpans(0, s.length, ClickableSpan::class.java)
                    .firstOrNull { same(s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)), x) }
                    ?.let { it.onClick(v); "tapped link \"$x\"" }
            }
            v is ViewRootForTest -> composeNodes(v).map { it.first }.firstOrNull { n -> texts(n).any { same(it, x) } }
                ?.let { n ->
                    val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
                    // The action may sit on an ancestor, such as the row holding a text; the node
                    // itself or its nearest ancestor with the action is used, or the tap is
                    // refused.
                    val target = generateSequence(n) { it.parent }.firstOrNull { it.config.contains(action) }
                        ?: return@let "\"$x\" cannot be ${if (long) "long-" else ""}tapped"
                    target.config[action].action?.invoke()
                    "${if (long) "long-" else ""}tapped ${node(target)}"
                }
            else -> null
        }
    } ?: "not found: $x"

    /**
     * Climbs from v towards the root. On a short tap, the first AdapterView parent met gets an
     * item click at the position of the child on the way; otherwise the first clickable (or
     * long-clickable) view takes the click. When none is, v itself gets it.
     */
    private fun click(v: View, long: Boolean): String {
        var t: View? = v
        while (t != null) {
            val parent = t.parent
            if (parent is AdapterView<*> && !long) {
                // The position of the direct child on the path, not necessarily of v itself.
                val position = parent.getPositionForView(t)
                parent.performItemClick(t, position, parent.getItemIdAtPosition(position))
                return "tapped item $position of ${parent.javaClass.simpleName}"
            }
            if (if (long) t.isLongClickable else t.isClickable) break
            t = parent as? View
        }
        t = t ?: v
        if (long) t.performLongClick() else t.performClick()
        return "${if (long) "long-" else ""}tapped ${t.javaClass.simpleName}" + (idName(t)?.let { " #$it" } ?: "")
    }

    /**
     * A Slider is found by id only and takes the text as a float (`type volume 0.5`); an EditText
     * by id, hint or current text; a Compose node with a set-text action by its texts. A slider
     * value that is not a number throws, and the error becomes the answer.
     */
    private fun type(x: String, text: String): String = find(topWindow(), x) { v ->
        when {
            v is Slider && same(idName(v), x) -> {
                v.value = text.toFloat()
                "set ${idName(v)} to ${v.value}"
            }
            v is EditText && (same(idName(v), x) || same(v.hint, x) || same(v.text, x)) -> {
                // Focus first, then the whole text replaced and the caret put at its end, as after
                // typing.
                v.requestFocus()
                v.setText(text)
                v.setSelection(v.length())
                "typed into ${v.javaClass.simpleName}" + (idName(v)?.let { " #$it" } ?: "")
            }
            v is ViewRootForTest -> composeNodes(v).map { it.first }
                .firstOrNull { n -> n.config.contains(SemanticsActions.SetText) && texts(n).any { same(it, x) } }
                ?.let { n ->
                    n.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
                    "typed into ${node(n)}"
                }
            else -> null
        }
    } ?: "no edit field: $x"

    /** The visible view whose id name, text or description is X; X:N is the Nth of them. */
    private fun view(x: String): View? {
        // `Save:2` means the second view named Save; a suffix that is not a number stays part of
        // the name, so `a:b` is looked up whole.
        val name = x.substringBeforeLast(':').takeIf { x.substringAfterLast(':').toIntOrNull() != null } ?: x
        // Counted down on each match; the visit that brings it to zero records the view and stops
        // the search.
        var left = if (name == x) 1 else x.substringAfterLast(':').toInt()
        var found: View? = null
        find(topWindow(), name) { v ->
            if (names(v, name) && --left == 0) "found".also { found = v } else null
        }
        return found
    }

    /** Presses on view X, moves the pointer over view Y in small steps and lifts it past Y's middle (a drag handle, for example). */
    private fun drag(x: String, y: String): String {
        val root = topWindow()
        val from = view(x) ?: return "not found: $x"
        val to = view(y) ?: return "not found: $y"
        // Centres in window coordinates, the space the events are dispatched in.
        fun center(v: View) = IntArray(2).also(v::getLocationInWindow).let { it[0] + v.width / 2f to it[1] + v.height / 2f }
        val (fx, fy) = center(from)
        // The pointer ends at Y's far edge, so that the dragged row passes Y.
        val (tx, ty) = center(to).let { (x, y) -> x + Math.signum(x - fx) * to.width / 2 to y + Math.signum(y - fy) * to.height / 2 }
        // Every event shares this down time, which marks them as one gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Float) {
            // Each event lies a fraction step of the way from X's centre to the end point; step
            // 0.5 is halfway.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fx + (tx - fx) * step, fy + (ty - fy) * step, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            // A row dragged past the list's edge scrolls it on every frame: run a bounded number of tasks.
            repeat(100) { if (!looper.isIdle) looper.runOneTask() }
        }
        // One press, ten moves at tenths of the way, and a lift at the end point.
        send(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i / 10f)
        send(MotionEvent.ACTION_UP, 1f)
        return "dragged $x to $y"
    }

    /** The fingerprint sensor: a recognised (pass) or unrecognised (fail) finger on the shown biometric prompt. */
    private fun bio(answer: String): String = when {
        // Without a prompt, nothing is sent to the sensor.
        ShadowBiometricPrompt.getCurrentPrompt() == null -> "no biometric prompt is shown"
        answer == "pass" -> "biometric prompt passed".also { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
        answer == "fail" -> "biometric prompt: not recognised".also { ShadowBiometricPrompt.failCurrentSessionOnce() }
        else -> "bio pass|fail"
    }

    // The home screen: it binds the program's widgets, runs their config activity and shows each
    // widget in a window of its own, its list filled from its RemoteViewsService as a launcher does.

    private val placed = LinkedHashMap<Int, ComponentName>()
    /**
     * One overlay window per placed widget id, made on first view and kept for the session.
     */
    private val homes = HashMap<Int, FrameLayout>()

    /**
     * `widget add folders` binds the next id to the folder list provider and starts its configure
     * activity; `widget tap 2 "Groceries"` clicks the view named Groceries in widget 2.
     */
    private fun widget(rest: String): String {
        // At most three parts, so tap text with spaces stays whole.
        val args = rest.split(' ', limit = 3)
        if (args[0] == "tap" && args.size == 3) {
            // An id that is not a number becomes -1, which no placed widget has.
            val view = homeView(args[1].toIntOrNull() ?: -1) ?: return "no widget ${args[1]}"
            val x = unquote(args[2])
            return find(view, x) { v -> if (names(v, x)) click(v, long = false) else null } ?: "not found: $x"
        }
        val name = mapOf("folders" to "FolderListWidgetProvider", "notes" to "NoteListWidgetProvider")[args.getOrNull(1)]
        if (args[0] != "add" || name == null) return "widget add folders|notes, widget tap ID TEXT"
        val provider = ComponentName(app, "com.belvinex.noto.widget.$name")
        val info = app.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA)
        // The provider description is the XML resource named by the receiver's meta-data.
        val xml = app.resources.getXml(info.metaData!!.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Skips to the first start tag, the root element, whose android:configure attribute names
        // the config activity.
        while (xml.next() != XmlPullParser.START_TAG) continue
        val configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
        // Ids count up from 1, one past the highest placed.
        val id = (placed.keys.maxOrNull() ?: 0) + 1
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, provider)
        placed[id] = provider
        // The config activity starts like any other, with the widget id as extra.
        start(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        return "widget $id: $name, configured by ${configure.substringAfterLast('.')}"
    }

    private fun widgets(): String = placed.entries.flatMap { (id, provider) ->
        val out = arrayListOf("widget $id: ${provider.className.substringAfterLast('.')}")
        // homeView is null until the provider has supplied views for the id.
        homeView(id)?.let { describe(it, 1, out) } ?: out.add("  not created (its config activity did not finish with create)")
        out
    }.ifEmpty { listOf("no widgets") }.joinToString("\n")

    private fun homeView(id: Int): View? {
        // Null for ids never placed and for widgets with no view yet.
        val view = shadowOf(AppWidgetManager.getInstance(app)).takeIf { id in placed }?.getViewFor(id) ?: return null
        val home = homes.getOrPut(id) {
            FrameLayout(app).also {
                // A 720 by 640 pixel application overlay, tied to no activity, so windows() leaves
                // it out.
                val lp = WindowManager.LayoutParams(720, 640, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.OPAQUE)
                app.getSystemService(WindowManager::class.java)!!.addView(it, lp)
            }
        }
        // Moved into its home window only when it sits elsewhere, detached first because a view
        // can have one parent only.
        if (view.parent !== home) {
            home.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            home.addView(view)
        }
        // The list is refilled on each look, so it shows the factory's current rows.
        view.findViewById<ListView>(com.belvinex.noto.R.id.lv)?.let(::fillList)
        looper.idleFor(Duration.ofMillis(20)) // a frame: the home window lays the widget out
        return view
    }

    /** Binds the list's RemoteViewsService and shows its factory's rows, marked as collection items. */
    @Suppress("UNCHECKED_CAST")
    private fun fillList(lv: ListView) {
        // AbsListView's private remote adapter, read by reflection; a list without one is left
        // alone.
        val remote = AbsListView::class.java.getDeclaredField("mRemoteAdapter").apply { isAccessible = true }.get(lv) ?: return
        // The service intent the widget set for its list, reached by reflection.
        val intent = remote.javaClass.getMethod("getRemoteViewsServiceIntent").invoke(remote) as Intent
        val cls = Class.forName(intent.component!!.className) as Class<RemoteViewsService>
        // The service is created directly, without binding, and its factory taken from it.
        val factory = Robolectric.buildService(cls, intent).create().get().onGetViewFactory(intent)
        // The factory gets onCreate and onDataSetChanged before its rows are read, as a host calls
        // them.
        factory.onCreate()
        factory.onDataSetChanged()
        // All rows are built once here; the adapter inflates them as the list asks.
        val rows = (0 until factory.count).map { factory.getViewAt(it) }
        val addFlags = RemoteViews::class.java.getMethod("addFlags", Int::class.javaPrimitiveType)
        lv.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(position: Int) = rows[position]
            override fun getItemId(position: Int) = position.toLong()
            // 2 is RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD, which makes a row's fill-in intent work.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                rows[position].also { addFlags.invoke(it, 2) }.apply(parent.context, parent)
        }
    }

    /** The back key goes to the top window: an activity, a dialog or a sheet. */
    private fun back(): String {
        // Both key events go to the top window's root, so a shown dialog or sheet handles back
        // before the activity.
        val root = topWindow()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return "back"
    }

    /**
     * Starts what answers ACTION with the extras name=value (a number is a Long; `text=…` is the
     * shared text of type text/plain; quote a value with spaces), as a launcher, a shortcut or
     * another program would.
     */
    private fun intent(args: String): String {
        // The action is the first word; without one, the usage is returned.
        val intent = Intent(args.substringBefore(' ').ifEmpty { return "intent ACTION [name=value …]" })
        // Every name=value pair is taken: `intent VIEW id=42 title="My note"` puts the Long 42 and
        // the String `My note`.
        for (m in Regex("(\\S+?)=(\"[^\"]*\"|\\S*)").findAll(args)) {
            val (name, value) = m.destructured.let { (n, v) -> n to unquote(v) }
            // `text=` also sets type text/plain; an empty value stays an empty String, since it is
            // no number.
            if (name == "text") intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, value)
            else value.toLongOrNull()?.let { intent.putExtra(name, it) } ?: intent.putExtra(name, value)
        }
        start(intent)
        return "sent $intent"
    }

    /** Answers the waiting document request as the system's picker would: with FILE, or cancelled. */
    private fun pick(path: String): String {
        val (activity, request) = document ?: return "no document request waits"
        // Cleared before answering, so a second pick finds no request waiting.
        document = null
        if (path.isEmpty()) {
            // A cancel carries no data.
            shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
            return "picker cancelled"
        }
        // Absolute, so the path in the answer and the URI do not depend on the working directory.
        val file = File(path).absoluteFile
        val uri = Uri.fromFile(file)
        // The file URI is wired to the file on disk for writing and reading, so the program can
        // open either stream on it through its content resolver.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        // Delivered as the answer to the activity's own request intent.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        return "picked $file"
    }

    /** Draws the top activity's windows as they lie on the screen (a dialog's dim included). */
    private fun shot(file: File): String {
        val windows = windows()
        // The bitmap is sized to the first listed window; with no windows this throws and the
        // error is the answer.
        val decor = windows.first()
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in windows) {
            val lp = w.layoutParams as? WindowManager.LayoutParams
            // A dimming window darkens everything drawn so far: dimAmount 0.6 gives black at alpha
            // 153.
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect(0, 0, w.width, w.height)
            // Places the window by its gravity and offsets: a 300 by 200 window centred in a 720
            // by 1280 bitmap lands at left 210, top 540.
            if (lp != null) Gravity.apply(lp.gravity, w.width, w.height, Rect(0, 0, bitmap.width, bitmap.height), lp.x, lp.y, at, 0)
            // Each window draws in its own translated space, restored before the next.
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "wrote ${file.path} (${bitmap.width}x${bitmap.height})"
    }

    companion object {
        /** Runs the session without JUnit's report. */
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs the test class straight through JUnitCore, prints each failure's trace to
            // standard error and exits with 0 on success, 1 otherwise.
            val result = JUnitCore().run(StartSession::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
