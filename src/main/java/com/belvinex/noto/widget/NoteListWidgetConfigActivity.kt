/*
 * Adds the folder and label choices to the shared widget config screen. createViews keeps the
 * binding for later steps. showChoices wires the folder row and shows the stored folder, and
 * chooseFolder lists every folder in a dialog. showFolder renders the chosen folder's labels as
 * toggles, whose selection goes through choose. canCreate blocks storing until a folder is picked
 * and opens the folder dialog instead.
 */
package com.belvinex.noto.widget

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NoteListWidgetConfigActivityBinding
import com.belvinex.noto.label.LabelItem_
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Configures a note-list widget: its folder, the labels that filter its notes, header, buttons and radius. */
class NoteListWidgetConfigActivity : WidgetConfigActivity() {
    private lateinit var binding: NoteListWidgetConfigActivityBinding

    override fun createViews() = with(NoteListWidgetConfigActivityBinding.inflate(layoutInflater)) {
        // showChoices and showFolder run after createViews and read this field, so it has to be
        // set here.
        binding = this
        Views(
            root, tb, btnCreate, sWidgetRadius, swWidgetHeader, swAppIcon, swEditWidget, swNewFolder,
            widget.root, R.string.edit_notes_widget,
        )
    }

    override suspend fun showChoices() {
        binding.llFolder.setOnClickListener { lifecycleScope.launch { chooseFolder() } }
        showFolder()
    }

    /** A widget without a folder asks for one first. */
    override fun canCreate() = (choices.folderId != 0L).also { if (!it) lifecycleScope.launch { chooseFolder() } }

    private suspend fun chooseFolder() {
        // Only the Folder part of each entry is kept, so the indices match the titles shown in the
        // dialog.
        val folders = widgetData.folderRepository().getFolders().first().map { it.folder }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.select_folder)
            .setItems(folders.map { it.title }.toTypedArray()) { _, which ->
                choose(choices.copy(folderId = folders[which].id, labelIds = emptySet()))
                // The folder row and label list are redrawn for the new folder, so its labels show
                // as unselected.
                lifecycleScope.launch { showFolder() }
            }
            .show()
    }

    /** The chosen folder's title, its filtering type and its labels, a tap on one toggling it in the filter. */
    private suspend fun showFolder() = with(binding) {
        val folder = widgetData.folderRepository().findFolderById(choices.folderId)
        tvFolderValue.text = folder?.title ?: getString(R.string.no_folder_is_selected)
        widget.tvFolderTitle.text = folder?.title.orEmpty()
        val labels = folder?.let { widgetData.labelRepository().getLabelsByFolderId(it.id).first() }.orEmpty()
        llFiltering.isVisible = labels.isNotEmpty()
        rv.isVisible = labels.isNotEmpty()
        if (folder == null) return@with
        // The list is indexed by the filtering type's ordinal, so its order has to match the
        // enum's declaration order.
        tvFilteringValue.setText(listOf(R.string.inclusive, R.string.exclusive, R.string.strict)[folder.filteringType.ordinal])
        rv.withModels {
            labels.forEach { label ->
                LabelItem_().id(label.id).label(label).color(folder.color).isSelected(label.id in choices.labelIds)
                    .onClickListener { _ ->
                        val ids = choices.labelIds
                        // Example: with labels {1, 2} selected, tapping 2 stores {1} and tapping 3
                        // stores {1, 2, 3}. requestModelBuild then redraws the selection.
                        choose(choices.copy(labelIds = if (label.id in ids) ids - label.id else ids + label.id))
                        requestModelBuild()
                    }
                    .addTo(this)
            }
        }
    }
}
