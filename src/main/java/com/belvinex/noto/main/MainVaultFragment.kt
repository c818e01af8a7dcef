/*
 * Lists the folders of the open vault and closes the vault on request. The folders come from
 * VaultViewModel and are shown through showFolders, with this screen's own actions to the folder
 * screen and the folder dialog. The empty text is shown whenever the list is empty. Closing waits
 * for the view model's close to finish before leaving the screen.
 */
package com.belvinex.noto.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.R
import com.belvinex.noto.databinding.MainVaultFragmentBinding
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.belvinex.noto.vault.VaultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The vaulted folders of the open vault; Close vault closes it. */
@AndroidEntryPoint(Fragment::class)
class MainVaultFragment : Hilt_MainVaultFragment() {

    private val viewModel by viewModels<VaultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupMixedTransitions()
        val binding = MainVaultFragmentBinding.inflate(inflater, container, false)
        binding.tb.tvDialogTitle.setText(R.string.folders_vault)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = MainVaultFragmentBinding.bind(view)
        // The second child of fl serves as the empty text. It is looked up by index, so it must
        // stay at index 1 in the layout.
        val emptyText = binding.fl.getChildAt(1)
        binding.btnClose.setOnClickListener {
            // Launched in the fragment's scope rather than the view's. Navigation happens only
            // after close returns.
            lifecycleScope.launch {
                viewModel.close()
                navController?.navigateUp()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission toggles the empty text and rebuilds the list.
                viewModel.folders.collect { folders ->
                    emptyText.isVisible = folders.isEmpty()
                    showFolders(binding.rv, folders, R.id.action_mainVaultFragment_to_folderFragment,
                        R.id.action_mainVaultFragment_to_folderDialogFragment)
                }
            }
        }
    }
}
