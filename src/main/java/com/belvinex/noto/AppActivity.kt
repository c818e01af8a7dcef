package com.belvinex.noto

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.databinding.AppActivityBinding
import com.belvinex.noto.note.QuickNoteDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.belvinex.noto.domain.model.VaultTimeout
import kotlinx.coroutines.MainScope
import com.belvinex.noto.main.MainFragmentDirections

// Intent actions the app responds to.
internal val AppIntents = listOf(
    "android.intent.action.SEND",
    "com.lvxingetch.timenotes.intent.action.CREATE_FOLDER",
    "com.lvxingetch.timenotes.intent.action.CREATE_NOTE",
    "com.lvxingetch.timenotes.intent.action.OPEN_FOLDER",
    "com.lvxingetch.timenotes.intent.action.OPEN_NOTE",
    "com.lvxingetch.timenotes.intent.action.OPEN_VAULT",
    "com.lvxingetch.timenotes.intent.action.SETTINGS",
)

/** Intent extra naming the folder of the CREATE_NOTE, OPEN_FOLDER and OPEN_NOTE actions. */
internal const val FolderIdExtra = "folder_id"

/** Intent extra naming the note of the OPEN_NOTE action, of a reminder's alarm and of its notification's tap. */
internal const val NoteIdExtra = "note_id"

/** The key under which selectFolderDialogFragment hands back the picked quick-note folder. */
private const val QuickNoteFolderKey = "quick_note_folder_id"

/** Hosts the navigation graph of every screen after the launcher and answers the [AppIntents]. */
@AndroidEntryPoint(AppCompatActivity::class)
class AppActivity : Hilt_AppActivity() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var folderRepository: FolderRepository

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppActivityBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val folderId = intent.getLongExtra(FolderIdExtra, 0L)
        when (AppIntents.indexOf(intent.action)) {
            0 -> intent.getStringExtra(Intent.EXTRA_TEXT)?.takeIf { it.isNotBlank() }?.let { text ->
                withQuickNoteFolder { id -> navController.navigate(NavGraphDirections.actionGlobalNoteFragment(id, longArrayOf(), body = text)) }
            }
            1 -> navController.navigate(NavGraphDirections.actionGlobalNewFolderFragment())
            2 -> if (folderId != 0L) {
                navController.navigate(NavGraphDirections.actionGlobalNoteFragment(folderId, longArrayOf()))
            } else {
                withQuickNoteFolder { id ->
                    QuickNoteDialogFragment().apply { arguments = bundleOf(FolderIdExtra to id) }.show(supportFragmentManager, null)
                }
            }
            3 -> navController.navigate(NavGraphDirections.actionGlobalFolderFragment(folderId))
            4 -> navController.navigate(
                NavGraphDirections.actionGlobalNoteFragment(folderId, longArrayOf(), noteId = intent.getLongExtra(NoteIdExtra, 0L))
            )
            // The vault through its setup or passcode check unless it is open.
            5 -> lifecycleScope.launch {
                navController.navigate(
                    when {
                        settingsRepository.vaultPasscode.first() == null -> R.id.vaultPasscodeDialogFragment
                        settingsRepository.isVaultOpen.first() -> R.id.action_global_mainVaultFragment
                        else -> R.id.validateVaultPasscodeDialogFragment
                    }
                )
            }
            6 -> navController.navigate(NavGraphDirections.actionGlobalSettingsFragment())
            // A start from the launcher opens the main interface folder when one is chosen and still there.
            else -> if (intent.action == null) lifecycleScope.launch {
                val id = settingsRepository.mainInterfaceId.first()
                if (id != 0L && folderRepository.findFolderById(id) != null) navController.navigate(MainFragmentDirections.actionMainFragmentToFolderFragment(id))
            }
        }
    }

    /**
     * Runs [open] with the quick-note folder. While none is set (or it was deleted), the user picks
     * one through selectFolderDialogFragment, and the pick is stored as the quick-note folder.
     */
    private fun withQuickNoteFolder(open: (Long) -> Unit) = lifecycleScope.launch {
        val stored = settingsRepository.quickNoteFolderId.first()
        if (stored != null && folderRepository.findFolderById(stored) != null) return@launch open(stored)
        val handle = navController.currentBackStackEntry?.savedStateHandle ?: return@launch
        handle.remove<Long>(QuickNoteFolderKey)
        handle.getLiveData<Long>(QuickNoteFolderKey).observe(this@AppActivity) { id ->
            if (id == null) return@observe
            handle.remove<Long>(QuickNoteFolderKey)
            lifecycleScope.launch {
                settingsRepository.updateQuickNoteFolderId(id)
                open(id)
            }
        }
        navController.navigate(
            NavGraphDirections.actionGlobalSelectFolderDialogFragment(longArrayOf(), getString(R.string.quick_note_folder), key = QuickNoteFolderKey)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // An open vault whose timeout is "on app close" closes with the app.
        if (!isChangingConfigurations) MainScope().launch {
            if (settingsRepository.vaultTimeout.first() == VaultTimeout.OnAppClose) settingsRepository.closeVault()
        }
    }
}
