/*
 * Shows the form for creating or editing a folder and keeps its widgets in step with the
 * NewFolderViewModel folder. Widget listeners write each change to the view model, and a collector
 * writes the view model's folder back into the color list, tabs, slider and switch. The title
 * field is filled once from the loaded folder. The parent comes back from the folder picker
 * through this back stack entry's saved state handle, and saving either opens the new folder or
 * returns to the previous screen.
 */
package com.belvinex.noto.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvinex.noto.R
import com.belvinex.noto.databinding.NewFolderFragmentBinding
import com.belvinex.noto.domain.model.Layout
import com.belvinex.noto.domain.model.NewNoteCursorPosition
import com.belvinex.noto.domain.model.NotoColor
import com.belvinex.noto.domain.model.OpenNotesIn
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The key under which the picker dialog returns the chosen parent id, which setup reads and then
 * removes.
 */
private const val ParentFolderIdKey = "parent_folder_id"

/** Creates a folder, or edits the folder of the folder_id argument. */
@AndroidEntryPoint(Fragment::class)
class NewFolderFragment : Hilt_NewFolderFragment() {

    private val viewModel by viewModels<NewFolderViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        return NewFolderFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NewFolderFragmentBinding.bind(view).setup()
    }

    private fun NewFolderFragmentBinding.setup() {
        // An id of 0 means a new folder, the view model's default when the argument is missing.
        val isEditing = viewModel.folderId != 0L
        tb.setTitle(if (isEditing) R.string.edit_folder else R.string.new_folder)
        tb.setNavigationOnClickListener { navController?.navigateUp() }
        btnCreate.setText(if (isEditing) R.string.update_folder else R.string.create_folder)
        rv.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        // Tab positions map to enum entries by index, and selectTab below uses ordinal the same
        // way, so each tab layout's tabs must follow the order of its enum's entries.
        tlFolderLayout.onTabSelected { viewModel.setLayout(Layout.entries[it]) }
        tlOpenNotesIn.onTabSelected { viewModel.setOpenNotesIn(OpenNotesIn.entries[it]) }
        tlNewNoteCursorPosition.onTabSelected { viewModel.setNewNoteCursorPosition(NewNoteCursorPosition.entries[it]) }
        // Only user drags are forwarded; values set by the collector below arrive with fromUser
        // false and are not written back.
        sNotePreviewSize.addOnChangeListener { _, value, fromUser -> if (fromUser) viewModel.setNotePreviewSize(value.toInt()) }
        swShowNoteCreationDate.setOnCheckedChangeListener { _, isChecked -> viewModel.setShowNoteCreationDate(isChecked) }
        tvParentFolderOption.setOnClickListener { selectParentFolder() }
        btnCreate.setOnClickListener { saveFolder() }

        // The result is read from this destination's own entry, where the dialog puts it; removing
        // it after use stops a new observer, such as a recreated view, from applying the same
        // parent again.
        val entry = navController?.getBackStackEntry(R.id.newFolderFragment)
        entry?.savedStateHandle?.getLiveData<Long>(ParentFolderIdKey)?.observe(viewLifecycleOwner) { parentId ->
            viewModel.setParentId(parentId)
            entry.savedStateHandle.remove<Long>(ParentFolderIdKey)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // loadFolder returns the folder only on its first call, so later views do not
            // overwrite the title field with the stored title.
            viewModel.loadFolder()?.let { et.setText(it.title) }
            // loadFolder finishes before collection starts, so when editing, the first folder
            // collected is already the stored one; collection stops below STARTED and restarts on
            // return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.folder.collect { folder ->
                        rv.withModels {
                            NotoColor.entries.forEach { color ->
                                NotoColorItem_()
                                    .id(color.name)
                                    .notoColor(color)
                                    .isChecked(color == folder.color)
                                    .onClickListener { _ -> viewModel.setColor(color) }
                                    .addTo(this)
                            }
                        }
                        // Selecting a tab fires its listener, which writes the same value back,
                        // leaving the folder unchanged.
                        tlFolderLayout.selectTab(folder.layout.ordinal)
                        tlOpenNotesIn.selectTab(folder.openNotesIn.ordinal)
                        tlNewNoteCursorPosition.selectTab(folder.newNoteCursorPosition.ordinal)
                        // The value is clamped because a Material Slider rejects values outside
                        // valueFrom..valueTo; a stored size below valueFrom shows as valueFrom,
                        // and the folder keeps its stored size because fromUser is false.
                        sNotePreviewSize.value = folder.notePreviewSize.toFloat()
                            .coerceIn(sNotePreviewSize.valueFrom, sNotePreviewSize.valueTo)
                        swShowNoteCreationDate.isChecked = folder.isShowNoteCreationDate
                    }
                }
                // This runs after the launch above in the repeat block's own coroutine, so both
                // collections run side by side; a null parent shows the none text.
                viewModel.parentFolder.collect { parent ->
                    tvParentFolderOption.text = parent?.title ?: getString(R.string.none)
                }
            }
        }
    }

    private fun NewFolderFragmentBinding.selectParentFolder() = viewLifecycleOwner.lifecycleScope.launch {
        navController?.navigate(
            NewFolderFragmentDirections.actionNewFolderFragmentToSelectFolderDialogFragment(
                filteredFolderIds = viewModel.getNonParentFolderIds(),
                title = getString(R.string.select_folder),
                selectedFolderId = viewModel.folder.value.parentId ?: 0L,
                isNoneEnabled = true,
                key = ParentFolderIdKey,
            )
        )
    }

    private fun NewFolderFragmentBinding.saveFolder() = viewLifecycleOwner.lifecycleScope.launch {
        // A null id means the title was blank; the error stays shown until a save succeeds.
        val folderId = viewModel.saveFolder(et.text?.toString().orEmpty())
        if (folderId == null) {
            til.error = getString(R.string.empty_title)
            return@launch
        }
        til.error = null
        val navController = navController ?: return@launch
        // This checks the argument id, not the returned one: only a new folder opens its folder
        // screen.
        if (viewModel.folderId == 0L) {
            navController.navigate(NewFolderFragmentDirections.actionNewFolderFragmentToFolderFragment(folderId))
        } else {
            navController.navigateUp()
        }
    }

    private fun TabLayout.onTabSelected(onSelected: (Int) -> Unit) =
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a newly selected tab is forwarded; reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    private fun TabLayout.selectTab(position: Int) {
        // Selecting only when the position differs avoids firing the listener for the tab already
        // chosen; a position with no tab is ignored, because getTabAt returns null.
        if (selectedTabPosition != position) getTabAt(position)?.select()
    }
}
