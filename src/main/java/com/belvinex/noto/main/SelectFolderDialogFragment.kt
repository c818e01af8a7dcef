/*
 * A bottom sheet that lists folders to pick from and hands the picked id back to the screen below
 * it. Its arguments set the title, whether the sheet can be dismissed, the selected id, whether
 * the none row appears and the result key. The folder list comes from SelectFolderViewModel. Each
 * emission rebuilds all rows through withModels, and a click passes its id to select.
 */
package com.belvinex.noto.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvinex.noto.databinding.SelectFolderDialogFragmentBinding
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The key of the picked folder id when the caller gives none. */
const val SelectedFolderIdKey = "selected_folder_id"

/**
 * Picks a folder (arguments of action_global_selectFolderDialogFragment). The picked id, 0 for the
 * none row, is set under `key` in the SavedStateHandle of the caller's back stack entry.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectFolderDialogFragment : Hilt_SelectFolderDialogFragment() {

    private val viewModel by viewModels<SelectFolderViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The sheet can be dismissed unless the caller passes is_dismissible as false.
        isCancelable = args.getBoolean("is_dismissible", true)
        val binding = SelectFolderDialogFragmentBinding.inflate(inflater, container, false)
        binding.tb.tvDialogTitle.text = args.getString("title")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SelectFolderDialogFragmentBinding.bind(view)
        // A wrap_content EpoxyRecyclerView would get a horizontal layout manager.
        binding.rv.layoutManager = LinearLayoutManager(view.context)
        // A missing argument reads as 0, which marks the none row as selected.
        val selectedFolderId = requireArguments().getLong("selected_folder_id")
        val isNoneEnabled = requireArguments().getBoolean("is_none_enabled")
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.folders.collect { folders ->
                    binding.rv.withModels {
                        // The none row is added first, above all folders, and only when it is
                        // enabled.
                        if (isNoneEnabled) {
                            NoneItem_()
                                .id("none")
                                .isSelected(selectedFolderId == 0L)
                                .onClickListener { _ -> select(0L) }
                                .addTo(this)
                        }
                        // Folders are indented by depth, and the one whose id matches the argument
                        // is marked as selected.
                        folders.forEach { (model, depth) ->
                            FolderItem_()
                                .id(model.folder.id)
                                .folder(model.folder)
                                .depth(depth)
                                .isSelected(model.folder.id == selectedFolderId)
                                .isEnabled(true)
                                .onClickListener { _ -> select(model.folder.id) }
                                .addTo(this)
                        }
                    }
                }
            }
        }
    }

    private fun select(folderId: Long) {
        // Without a key argument the result goes under SelectedFolderIdKey. NoteDialogFragment
        // passes its own keys to tell a copy from a move.
        val key = requireArguments().getString("key") ?: SelectedFolderIdKey
        // The id is stored on the caller's entry, where its getLiveData observers receive it.
        navController?.previousBackStackEntry?.savedStateHandle?.set(key, folderId)
        navController?.navigateUp()
    }
}
