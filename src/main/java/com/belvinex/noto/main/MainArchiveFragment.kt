/*
 * Screen listing archived folders. It collects MainArchiveViewModel.folders while the view is at
 * least STARTED and rebuilds the rows on each emission through showFolders. showFolders is shared
 * within the module. Its caller passes in the navigation actions, and every row sends its
 * folder_id to them.
 */
package com.belvinex.noto.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.epoxy.EpoxyRecyclerView
import com.belvinex.noto.R
import com.belvinex.noto.databinding.MainArchiveFragmentBinding
import com.belvinex.noto.domain.model.FolderWithNotesCount
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The archived folders. */
@AndroidEntryPoint(Fragment::class)
class MainArchiveFragment : Hilt_MainArchiveFragment() {

    private val viewModel by viewModels<MainArchiveViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transitions are set up before the view is inflated and returned.
        setupMixedTransitions()
        val binding = MainArchiveFragmentBinding.inflate(inflater, container, false)
        binding.tb.tvDialogTitle.setText(R.string.folders_archive)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = MainArchiveFragmentBinding.bind(view)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again, from a fresh
            // collect, when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.folders.collect { folders ->
                    showFolders(binding.rv, folders, R.id.action_mainArchiveFragment_to_folderFragment,
                        R.id.action_mainArchiveFragment_to_folderDialogFragment)
                }
            }
        }
    }
}

/** Shows [folders] in [rv]; a tap opens a folder by [openAction], a long tap its options by [optionsAction]. */
internal fun Fragment.showFolders(rv: EpoxyRecyclerView, folders: List<FolderWithNotesCount>, openAction: Int, optionsAction: Int) =
    rv.withModels {
        // withModels rebuilds every row from this list each time it is called. An empty list shows
        // no rows.
        folders.forEach { model ->
            val args = bundleOf("folder_id" to model.folder.id)
            // isManualSorting and isShowNotesCount keep their defaults of false, so the handle and
            // the count stay hidden. Depth stays 0.
            FolderItem_()
                .id(model.folder.id)
                .folder(model.folder)
                .notesCount(model.notesCount)
                .isEnabled(true)
                .onClickListener { _ -> navController?.navigate(openAction, args) }
                .onLongClickListener { _ ->
                    navController?.navigate(optionsAction, args)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
                .addTo(this)
        }
    }
