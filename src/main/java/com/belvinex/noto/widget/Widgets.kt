/*
 * Holds what both list widgets share. widgetData reaches the singleton repositories through a Hilt
 * entry point, since the providers, list services and factories here are not injected.
 * ListWidgetProvider builds each widget's RemoteViews from its stored choices and points its list
 * at a RemoteViewsService. That service's ListWidgetFactory then loads the rows with the same
 * stored choices. updateWidgets reruns onUpdate for every placed widget of both kinds, which also
 * makes each list reload.
 */
package com.belvinex.noto.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.belvinex.noto.AppActivity
import com.belvinex.noto.AppIntents
import com.belvinex.noto.FolderIdExtra
import com.belvinex.noto.R
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.LabelRepository
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.domain.model.WidgetChoices
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The repositories that the widgets' providers, list services and config activities read. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetEntryPoint {
    fun settingsRepository(): SettingsRepository
    fun folderRepository(): FolderRepository
    fun noteRepository(): NoteRepository
    fun labelRepository(): LabelRepository
}

/**
 * Looks up the entry point on every access, going through the application context so that any
 * context works.
 */
internal val Context.widgetData: WidgetEntryPoint
    get() = EntryPointAccessors.fromApplication(applicationContext, WidgetEntryPoint::class.java)

/** An intent to AppActivity with the action of [AppIntents] that ends in [name]. */
internal fun Context.appIntent(name: String): Intent =
    Intent(this, AppActivity::class.java).setAction(AppIntents.first { it.endsWith(".$name") })

/**
 * Example: radius 8 gives small, 12 gives medium and 20 gives large. The first range has no lower
 * bound, so zero or negative values also give small.
 */
internal fun WidgetChoices.shape(): Int = when {
    radius <= 8 -> R.drawable.widget_shape_small
    radius <= 16 -> R.drawable.widget_shape_medium
    else -> R.drawable.widget_shape_large
}

/** Updates every placed widget and its list, as after a change of folders or notes. */
fun Context.updateWidgets() {
    val manager = AppWidgetManager.getInstance(this)
    // Fresh provider instances are made only to call onUpdate; all they hold are their constructor
    // arguments.
    for (provider in listOf(FolderListWidgetProvider(), NoteListWidgetProvider()))
        // When no widget of a kind is placed, the id array is empty and onUpdate's loop does
        // nothing.
        provider.onUpdate(this, manager, manager.getAppWidgetIds(ComponentName(this, provider.javaClass)))
}

/**
 * A list widget: [layout]'s header (app icon, title, edit button), the `lv` list that [service]
 * fills, whose rows send [openAction], and the new item button [newButton] that sends [createAction].
 */
abstract class ListWidgetProvider(
    private val layout: Int,
    private val service: Class<out RemoteViewsService>,
    private val config: Class<out WidgetConfigActivity>,
    private val newButton: Int,
    private val createAction: String,
    private val openAction: String,
) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            // onUpdate runs on the main thread, so runBlocking holds it until the choices are
            // read.
            val choices = runBlocking { context.widgetData.settingsRepository().getWidgetChoices(id).first() }
            appWidgetManager.updateAppWidget(id, views(context, id, choices))
            // This makes each list's factory run onDataSetChanged and reload its rows with the new
            // choices.
            appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.lv)
        }
    }

    protected open fun views(context: Context, widgetId: Int, choices: WidgetChoices) =
        RemoteViews(context.packageName, layout).apply {
            fun visibleIf(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE
            // The widget id serves as the request code, so each widget keeps its own pending
            // intents. Otherwise widgets would share one intent that FLAG_UPDATE_CURRENT keeps
            // overwriting with the last widget's extras.
            fun activity(intent: Intent, flags: Int) =
                PendingIntent.getActivity(context, widgetId, intent, flags or PendingIntent.FLAG_UPDATE_CURRENT)
            setViewVisibility(R.id.ll_header, visibleIf(choices.isHeaderEnabled))
            setViewVisibility(R.id.iv_app_icon, visibleIf(choices.isAppIconEnabled))
            setViewVisibility(R.id.ll_edit_widget, visibleIf(choices.isEditButtonEnabled))
            setViewVisibility(R.id.fab, visibleIf(choices.isNewItemButtonEnabled))
            setInt(R.id.ll, "setBackgroundResource", choices.shape())
            val list = Intent(context, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The data URI is built from the intent itself, so each widget id gives a distinct
            // intent. Intents that differ only by extras count as equal and would share one
            // factory.
            setRemoteAdapter(R.id.lv, list.setData(Uri.parse(list.toUri(Intent.URI_INTENT_SCHEME))))
            setEmptyView(R.id.lv, R.id.tv_placeholder)
            // The row template is mutable so that each row's fill-in intent can add its ids to it.
            setPendingIntentTemplate(R.id.lv, activity(context.appIntent(openAction), PendingIntent.FLAG_MUTABLE))
            val create = context.appIntent(createAction)
            // A folder id of zero is treated as no folder and left out, so only a widget with a
            // chosen folder sends one.
            if (choices.folderId != 0L) create.putExtra(FolderIdExtra, choices.folderId)
            setOnClickPendingIntent(newButton, activity(create, PendingIntent.FLAG_IMMUTABLE))
            val edit = Intent(context, config).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            setOnClickPendingIntent(R.id.iv_edit_widget, activity(edit, PendingIntent.FLAG_IMMUTABLE))
        }
}

/** The rows of a list widget: [load]ed with the widget's stored choices, each made by [row]. */
abstract class ListWidgetFactory<T>(protected val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Read from the extra that ListWidgetProvider put into the adapter intent.
     */
    private val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    private var items = emptyList<T>()
    private var choices = WidgetChoices()

    protected abstract suspend fun load(choices: WidgetChoices): List<T>

    protected abstract fun row(item: T, choices: WidgetChoices): RemoteViews

    /**
     * Loads at creation, so the first getCount already sees the data.
     */
    override fun onCreate() = onDataSetChanged()

    /**
     * The system calls this off the main thread and expects the data ready when it returns, so the
     * suspending reads run to completion here.
     */
    override fun onDataSetChanged() = runBlocking {
        choices = context.widgetData.settingsRepository().getWidgetChoices(widgetId).first()
        items = load(choices)
    }

    override fun onDestroy() {}

    override fun getCount() = items.size

    /**
     * Rows use the choices loaded together with the items, so both always come from the same
     * reload.
     */
    override fun getViewAt(position: Int) = row(items[position], choices)

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount() = 1

    /**
     * Ids are positions and declared unstable, so the host does not try to match rows across
     * reloads.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = false
}
