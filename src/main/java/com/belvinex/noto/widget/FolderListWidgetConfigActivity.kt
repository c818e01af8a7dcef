package com.belvinex.noto.widget

import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderListWidgetConfigActivityBinding
import com.belvinex.noto.domain.model.WidgetChoices

/** Configures a folder-list widget: header, app icon, edit and new folder buttons, notes count, radius. */
class FolderListWidgetConfigActivity : WidgetConfigActivity() {
    override fun createViews() = with(FolderListWidgetConfigActivityBinding.inflate(layoutInflater)) {
        Views(
            root, tb, btnCreate, sWidgetRadius, swWidgetHeader, swAppIcon, swEditWidget, swNewFolder,
            widget.root, R.string.edit_folders_widget,
            listOf(Switch(swNotesCount, WidgetChoices::isNotesCountEnabled) { copy(isNotesCountEnabled = it) }),
        )
    }
}
