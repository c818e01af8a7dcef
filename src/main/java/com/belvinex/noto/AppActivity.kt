package com.belvinex.noto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.databinding.AppActivityBinding
import com.belvinex.noto.domain.model.VaultTimeout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppActivityBinding.inflate(layoutInflater).root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // An open vault whose timeout is "on app close" closes with the app.
        if (!isChangingConfigurations) MainScope().launch {
            if (settingsRepository.vaultTimeout.first() == VaultTimeout.OnAppClose) settingsRepository.closeVault()
        }
    }
}
