package com.belvinex.noto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.databinding.AppActivityBinding
import com.belvinex.noto.main.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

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

/** Intent extra naming the folder of the CREATE_NOTE and OPEN_FOLDER actions. */
internal const val FolderIdExtra = "folder_id"

/** Hosts the navigation graph of every screen after the launcher. */
@AndroidEntryPoint(AppCompatActivity::class)
class AppActivity : Hilt_AppActivity() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var folderRepository: FolderRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppActivityBinding.inflate(layoutInflater).root)
        // A start from the launcher opens the main interface folder when one is chosen and still there.
        if (savedInstanceState == null && intent.action == null) lifecycleScope.launch {
            val folderId = settingsRepository.mainInterfaceId.first()
            if (folderId != 0L && folderRepository.findFolderById(folderId) != null) {
                val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                navHost.navController.navigate(MainFragmentDirections.actionMainFragmentToFolderFragment(folderId))
            }
        }
    }
}
