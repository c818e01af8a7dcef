/*
 * Supplies the note-list widget, which shows the notes of one chosen folder. The provider adds
 * that folder's title to the header built by ListWidgetProvider. The service's factory loads the
 * folder's notes, filtered by the widget's chosen labels, through the same toNoteGroups code as
 * the folder screen. It then builds each row from the title, body, labels and creation date. The
 * loaded folder stays in a field so that rows can read its colour and date setting.
 */
package com.belvinex.noto.widget

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import com.belvinex.noto.FolderIdExtra
import com.belvinex.noto.NoteIdExtra
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Grouping
import com.belvinex.noto.domain.model.NoteWithLabels
import com.belvinex.noto.domain.model.WidgetChoices
import com.belvinex.noto.folder.toNoteGroups
import com.belvinex.noto.util.toResource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The note-list widget of one folder: its rows open their note, its button creates a note in the folder. */
class NoteListWidgetProvider : ListWidgetProvider(
    R.layout.note_list_widget, NoteListWidgetService::class.java, NoteListWidgetConfigActivity::class.java,
    R.id.ib_fab, "CREATE_NOTE", "OPEN_NOTE",
) {
    override fun views(context: Context, widgetId: Int, choices: WidgetChoices) = super.views(context, widgetId, choices).apply {
        // runBlocking holds the update thread for the lookup, because the RemoteViews must be
        // complete when views returns. A folder that no longer exists gives an empty title.
        val folder = runBlocking { context.widgetData.folderRepository().findFolderById(choices.folderId) }
        setTextViewText(R.id.tv_folder_title, folder?.title.orEmpty())
    }
}

/** The note-list widget's rows: the folder's notes in its order, filtered by the chosen labels with the folder's filtering type. */
class NoteListWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Factory(applicationContext, intent)

    private class Factory(context: Context, intent: Intent) : ListWidgetFactory<NoteWithLabels>(context, intent) {
        // Remains a default Folder until load finds the chosen one. When the folder is missing,
        // load returns before assigning, so the field keeps whatever it held before.
        private var folder = Folder()

        override suspend fun load(choices: WidgetChoices): List<NoteWithLabels> = with(context.widgetData) {
            folder = folderRepository().findFolderById(choices.folderId) ?: return emptyList()
            // Example: the folder has labels 1, 2 and 3 and the widget stored 2 and 5, so the
            // filter is {2}. Label 5, which does not belong to the folder, is dropped.
            val labelIds = labelRepository().getLabelsByFolderId(folder.id).first().map { it.id }.toSet() intersect choices.labelIds
            noteRepository().getNotesWithLabelsByFolderId(folder.id).first()
                .toNoteGroups(folder.copy(grouping = Grouping.Default), emptyList(), labelIds, "").single().notes
        }

        override fun row(item: NoteWithLabels, choices: WidgetChoices) =
            RemoteViews(context.packageName, R.layout.widget_note_item).apply {
                val note = item.note
                fun visibleIf(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE
                val color = ContextCompat.getColor(context, folder.color.toResource())
                setTextViewText(R.id.tv_note_title, note.title)
                setViewVisibility(R.id.tv_note_title, visibleIf(note.title.isNotBlank()))
                setTextViewText(R.id.tv_note_body, note.body)
                setViewVisibility(R.id.tv_note_body, visibleIf(note.body.isNotBlank()))
                // Clears whatever the row layout holds in ll_labels before one label view per
                // label is added.
                removeAllViews(R.id.ll_labels)
                item.labels.forEach { label ->
                    addView(R.id.ll_labels, RemoteViews(context.packageName, R.layout.widget_note_label_item).apply {
                        setTextViewText(R.id.tv_label, label.title)
                        setInt(R.id.iv_folder_color, "setColorFilter", color)
                    })
                }
                // Example: a note created ninety seconds ago reads as one minute ago, since
                // MINUTE_IN_MILLIS keeps seconds from being shown.
                val created = DateUtils.getRelativeTimeSpanString(note.creationDate, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                setTextViewText(R.id.tv_creation_date, context.getString(R.string.created, created))
                setViewVisibility(R.id.tv_creation_date, visibleIf(folder.isShowNoteCreationDate))
                // Both ids are added so that the opened note knows its folder; the action comes
                // from the provider's OPEN_NOTE template.
                setOnClickFillInIntent(R.id.ll, Intent().putExtra(FolderIdExtra, note.folderId).putExtra(NoteIdExtra, note.id))
            }
    }
}
