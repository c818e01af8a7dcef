/*
 * Offers two choices in a bottom sheet, export and import, each opening the system document
 * picker. The picked Uri goes to transfer, which shows a progress dialog, passes a stream to
 * SettingsViewModel in a coroutine, reports the outcome in a toast and then closes both dialogs.
 * The launchers are fields, so they are registered before the fragment is created, as the Activity
 * Result API requires.
 */
package com.belvinex.noto.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.util.addDialogItem
import com.belvinex.noto.util.dialogRoot
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Serves both as the MIME type of the created export file and as the first type offered on import.
 */
private const val JsonFileType = "application/json"
private const val OctetStreamFileType = "application/octet-stream"
/**
 * Given to the save picker as the suggested name of the new document.
 */
private const val FileName = "Noto.json"
/**
 * The types the import's document picker offers: JSON first, then the generic byte-stream type.
 */
internal val FileTypes = arrayOf(JsonFileType, OctetStreamFileType)

/** Exports all data to one JSON file and imports such a file, through the system's document picker. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ExportImportDialogFragment : Hilt_ExportImportDialogFragment() {

    private val viewModel by viewModels<SettingsViewModel>()

    // If the resolver gives no stream, the !! throws inside work, and transfer reports that as a
    // failed export.
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument(JsonFileType)) { uri ->
        transfer(uri, R.string.exporting_data, R.string.data_is_exported, R.string.exporting_failed) {
            viewModel.export(requireContext().contentResolver.openOutputStream(it)!!)
        }
    }

    // Launched with FileTypes, so the picker filters by those MIME types.
    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        transfer(uri, R.string.importing_data, R.string.data_is_imported, R.string.importing_failed) {
            viewModel.import(requireContext().contentResolver.openInputStream(it)!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        dialogRoot(inflater, R.string.export_import_data).apply {
            addDialogItem(R.string.export_data, R.drawable.ic_round_file_upload_24) { exportLauncher.launch(FileName) }
            addDialogItem(R.string.import_data, R.drawable.ic_round_file_download_24) { importLauncher.launch(FileTypes) }
        }

    /** Runs [work] on the picked file with the progress dialog shown, then tells how it went and closes. */
    private fun transfer(uri: Uri?, title: Int, done: Int, failed: Int, work: suspend (Uri) -> Unit) {
        // Backing out of the picker gives null: only a toast is shown, and no progress dialog is
        // pushed.
        if (uri == null) {
            Toast.makeText(requireContext(), R.string.no_file_is_selected, Toast.LENGTH_SHORT).show()
            return
        }
        navController?.navigate(
            ExportImportDialogFragmentDirections.actionExportImportDialogFragmentToProgressIndicatorDialogFragment(getString(title))
        )
        // Taken before launching, so the result toast uses the application context rather than
        // this fragment's.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            // Any throwable from work, including one raised while opening the stream, counts as
            // failure.
            val isDone = runCatching { work(uri) }.isSuccess
            Toast.makeText(context, if (isDone) done else failed, Toast.LENGTH_SHORT).show()
            // This pop is inclusive, so it removes this dialog and everything above it, the
            // progress dialog included.
            navController?.popBackStack(R.id.exportImportDialogFragment, true)
        }
    }
}
