/*
 * Supplies the folder-list home screen widget. The provider hands its layout, list service, config
 * activity, new-folder button and action names to ListWidgetProvider. The service's factory feeds
 * that widget's list: it reads the folders through the widget entry point, sorted by the stored
 * folder sorting type and order, and builds one row per folder.
 */
package com.belvinex.noto.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import com.belvinex.noto.FolderIdExtra
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.FolderWithNotesCount
import com.belvinex.noto.domain.model.WidgetChoices
import com.belvinex.noto.util.toResource
import kotlinx.coroutines.flow.first

/** The folder-list widget: its rows open their folder, its button creates a folder. */
class FolderListWidgetProvider : ListWidgetProvider(
    R.layout.folder_list_widget, FolderListWidgetService::class.java, FolderListWidgetConfigActivity::class.java,
    R.id.fab, "CREATE_FOLDER", "OPEN_FOLDER",
)

/** The folder-list widget's rows: the folders in the main screen's order, with their notes count when chosen. */
class FolderListWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Factory(applicationContext, intent)

    private class Factory(context: Context, intent: Intent) : ListWidgetFactory<FolderWithNotesCount>(context, intent) {
        // Each first() takes a single snapshot of a flow, so the rows change only when
        // onDataSetChanged reloads, not as folders change.
        override suspend fun load(choices: WidgetChoices): List<FolderWithNotesCount> = with(context.widgetData) {
            folderRepository().getSortedFolders(
                settingsRepository().folderListSortingType.first(),
                settingsRepository().folderListSortingOrder.first(),
            ).first()
        }

        override fun row(item: FolderWithNotesCount, choices: WidgetChoices) =
            RemoteViews(context.packageName, R.layout.widget_folder_item).apply {
                setTextViewText(R.id.tv_folder_title, item.folder.title)
                setTextViewText(R.id.tv_folder_notes_count, item.notesCount.toString())
                setViewVisibility(R.id.tv_folder_notes_count, if (choices.isNotesCountEnabled) View.VISIBLE else View.GONE)
                // The folder icon is tinted with the folder's accent colour by calling
                // setColorFilter by name through RemoteViews.setInt.
                setInt(R.id.iv_folder_icon, "setColorFilter", ContextCompat.getColor(context, item.folder.color.toResource()))
                // The fill-in intent carries only the folder id; it is merged into the provider's
                // pending intent template, which supplies the OPEN_FOLDER action.
                setOnClickFillInIntent(R.id.ll, Intent().putExtra(FolderIdExtra, item.folder.id))
            }
    }
}
