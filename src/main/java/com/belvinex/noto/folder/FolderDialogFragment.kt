/*
 * Bottom sheet of options for one folder. While started, it collects the folder, its note count
 * and whether the vault has a passcode. On each emission it rebinds a folder card and rewires the
 * option rows against that folder. Direct actions go through update, which runs the change, shows
 * a message and dismisses the sheet. Archiving a vaulted folder and deleting share one
 * confirmation result key. The view model's isArchiveAsked flag, set just before opening the
 * dialog, decides which action a true answer triggers.
 */
package com.belvinex.noto.folder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvinex.noto.AppActivity
import com.belvinex.noto.AppIntents
import com.belvinex.noto.ConfirmationKey
import com.belvinex.noto.FolderIdExtra
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderDialogFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.main.FolderItem
import com.belvinex.noto.main.FolderItem_
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Index into AppIntents for the action of the new-note shortcut's intent.
 */
private const val CreateNoteAction = 2

/** The options of a folder: edit, pin, archive, vault, new-note shortcut, delete. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FolderDialogFragment : Hilt_FolderDialogFragment() {

    private val viewModel by viewModels<FolderDialogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FolderDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FolderDialogFragmentBinding.bind(view)
        binding.tb.tvDialogTitle.setText(R.string.folder_options)
        // The card sits outside any RecyclerView, so one model is built here and bound by hand.
        // Its Holder is pointed at the included card layout through bindView.
        val model = FolderItem_()
        val holder = FolderItem.Holder().apply { bindView(binding.vFolder.root) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emits whenever any of the three changes. filterNotNull waits while the folder is
                // missing and skips emissions after it is deleted.
                combine(viewModel.folder.filterNotNull(), viewModel.notesCount, viewModel.isVaultSetUp, ::Triple)
                    .collect { (folder, notesCount, isVaultSetUp) ->
                        model.folder(folder).notesCount(notesCount).isShowNotesCount(true).onClickListener(View.OnClickListener {
                            navController?.navigate(FolderDialogFragmentDirections.actionFolderDialogFragmentToFolderFragment(folder.id))
                        }).bind(holder)
                        // Listeners are set again on each emission, so each one captures the
                        // latest folder rather than the first one seen.
                        binding.setup(folder, isVaultSetUp)
                    }
            }
        }
        val entry = navController?.getBackStackEntry(R.id.folderDialogFragment)
        entry?.savedStateHandle?.getLiveData<Boolean>(ConfirmationKey)?.observe(viewLifecycleOwner) { isConfirmed ->
            entry.savedStateHandle.remove<Boolean>(ConfirmationKey)
            // A true answer archives the vaulted folder when isArchiveAsked is set and deletes the
            // folder otherwise; a false answer does nothing.
            if (isConfirmed && viewModel.isArchiveAsked) archiveVaultedFolder() else if (isConfirmed) deleteFolder()
        }
    }

    private fun FolderDialogFragmentBinding.setup(folder: Folder, isVaultSetUp: Boolean) {
        // Label and icon show the action the tap will perform, so a pinned folder offers unpin.
        tvPinFolder.setText(if (folder.isPinned) R.string.unpin else R.string.pin)
        tvPinFolder.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (folder.isPinned) R.drawable.ic_round_pin_off_24 else R.drawable.ic_round_pin_24, 0, 0, 0)
        tvArchiveFolder.setText(if (folder.isArchived) R.string.unarchive else R.string.archive)
        tvArchiveFolder.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (folder.isArchived) R.drawable.ic_round_unarchive_24 else R.drawable.ic_round_archive_24, 0, 0, 0)
        // Moving a folder into the vault needs the vault's passcode.
        tvVaultFolder.visibility = if (folder.isVaulted || isVaultSetUp) View.VISIBLE else View.GONE
        // Text and icon follow the same rule as pin and archive, based on the folder's current
        // vault state.
        tvVaultFolder.setText(if (folder.isVaulted) R.string.remove_from_vault else R.string.add_to_vault)
        tvVaultFolder.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (folder.isVaulted) R.drawable.ic_round_vault_off_24 else R.drawable.ic_round_vault_enabled_24, 0, 0, 0)

        tvEditFolder.setOnClickListener {
            navController?.navigate(FolderDialogFragmentDirections.actionFolderDialogFragmentToNewFolderFragment(folder.id))
        }
        tvPinFolder.setOnClickListener {
            // The message is chosen from the state before the toggle: a pinned folder yields
            // folder_is_unpinned.
            update(if (folder.isPinned) R.string.folder_is_unpinned else R.string.folder_is_pinned) { viewModel.togglePinned(folder) }
        }
        tvArchiveFolder.setOnClickListener {
            // Only a vaulted folder that is not yet archived needs confirmation. A vaulted folder
            // that is already archived is unarchived directly through the else branch.
            viewModel.isArchiveAsked = folder.isVaulted && !folder.isArchived
            if (viewModel.isArchiveAsked) navController?.navigate(
                FolderDialogFragmentDirections.actionFolderDialogFragmentToConfirmationDialogFragment(
                    confirmation = getString(R.string.archive_vaulted_folder_confirmation),
                    description = getString(R.string.archive_vaulted_folder_description),
                    btnText = getString(R.string.archive),
                )
            ) else update(if (folder.isArchived) R.string.folder_is_unarchived else R.string.folder_is_archived) { viewModel.toggleArchived(folder) }
        }
        tvVaultFolder.setOnClickListener {
            update(if (folder.isVaulted) R.string.folder_is_unvaulted else R.string.folder_is_vaulted) { viewModel.toggleVaulted(folder) }
        }
        tvNewNoteShortcut.setOnClickListener { requestNewNoteShortcut(folder) }
        tvDeleteFolder.setOnClickListener {
            // Reset so that a true answer from this dialog means delete even if an archive
            // confirmation was opened earlier.
            viewModel.isArchiveAsked = false
            navController?.navigate(
                FolderDialogFragmentDirections.actionFolderDialogFragmentToConfirmationDialogFragment(
                    confirmation = getString(R.string.delete_folder_confirmation),
                    description = getString(R.string.delete_folder_description),
                    btnText = getString(R.string.delete_folder),
                )
            )
        }
    }

    /**
     * Launched in the fragment's lifecycleScope, not the view's. The message and dismissal wait
     * until change has finished.
     */
    private fun update(@StringRes message: Int, change: suspend () -> Unit) = lifecycleScope.launch {
        change()
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    private fun requestNewNoteShortcut(folder: Folder) {
        val context = requireContext()
        // The shortcut reopens AppActivity with the create-note action and this folder's id as an
        // extra.
        val intent = Intent(context, AppActivity::class.java)
            .setAction(AppIntents[CreateNoteAction])
            .putExtra(FolderIdExtra, folder.id)
        // The id is "folder_" plus the folder id, so there is one shortcut id per folder.
        val shortcut = ShortcutInfoCompat.Builder(context, "folder_${folder.id}")
            .setShortLabel(folder.title)
            .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_create_note))
            .setIntent(intent)
            .build()
        // The launcher shows its own pin confirmation; the null callback means no result is sent
        // back here.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
        dismiss()
    }

    private fun archiveVaultedFolder() = update(R.string.folder_is_archived) {
        // Reads the folder once. If it is gone, nothing is updated, but update still shows the
        // message and dismisses.
        viewModel.folder.first()?.let { viewModel.archiveVaulted(it) }
    }

    private fun deleteFolder() = lifecycleScope.launch {
        // Returns without a message when the folder no longer exists.
        val folder = viewModel.folder.first() ?: return@launch
        viewModel.deleteFolder(folder)
        Toast.makeText(requireContext(), R.string.folder_is_deleted, Toast.LENGTH_SHORT).show()
        // Pops back to mainFragment, keeping it, which removes the deleted folder's screens above
        // it from the back stack.
        navController?.popBackStack(R.id.mainFragment, false)
    }
}
