package com.belvinex.noto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvinex.noto.databinding.AppActivityBinding
import dagger.hilt.android.AndroidEntryPoint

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppActivityBinding.inflate(layoutInflater).root)
    }
}
