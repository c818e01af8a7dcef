/*
 * Sets up the app process with Hilt-injected preference storage, database and settings repository.
 * onCreate hooks widget refreshes to Room table changes and keeps theme, language and icon applied
 * from the settings flows. initSDK gives the app a random session id once, on a background IO
 * scope, and initAdsSdk passes the ad config's app id to TTAdSdk.
 */
package com.belvinex.noto

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.room.InvalidationTracker
import com.belvinex.noto.data.repository.NotoDatabase
import com.belvinex.noto.widget.updateWidgets
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.settings.general.applyIcon
import com.belvinex.noto.settings.general.applyLanguage
import com.belvinex.noto.settings.general.applyTheme
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.prefs.PreferenceStorage
import com.bytedance.sdk.openadsdk.TTAdSdk
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltAndroidApp(Application::class)
class NotoApplication : Hilt_NotoApplication() {
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var database: NotoDatabase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later initSDK calls can
     * still run; work runs on the IO dispatcher.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Must stay first: the generated Hilt base class injects the lateinit fields during this
        // call, and reading database or settingsRepository before it throws
        // UninitializedPropertyAccessException.
        super.onCreate()
        // A change of folders, notes or labels updates the placed widgets.
        val main = Handler(Looper.getMainLooper())
        // Room may call the observer off the main thread, so the widget update is posted to the
        // main looper instead of run in place.
        database.invalidationTracker.addObserver(object : InvalidationTracker.Observer("folders", "notes", "labels", "note_labels") {
            override fun onInvalidated(tables: Set<String>) {
                main.post { updateWidgets() }
            }
        })
        // The chosen theme, language and app icon hold from the start and follow each change.
        MainScope().launch {
            // Theme and language each collect in a child coroutine so neither blocks the other;
            // the icon flow is collected by the parent itself, since nothing follows it. MainScope
            // runs every apply call on the main thread.
            launch { settingsRepository.theme.collect { applyTheme(it) } }
            launch { settingsRepository.language.collect { applyLanguage(it) } }
            settingsRepository.icon.collect { applyIcon(it) }
        }
    }

    /** Runs once the user has agreed to the privacy policy: the app gets its session id. */
    fun initSDK() {
        appScope.launch {
            // An existing id is kept, so repeated calls leave it unchanged; only an empty stored
            // value gets a new random UUID.
            if (preferenceStorage.appSession.first().isEmpty()) {
                preferenceStorage.setAppSession(UUID.randomUUID().toString())
            }
        }
    }

    fun initAdsSdk(adConfig: AdConfigModel, callback: TTAdSdk.Callback) {
        // Uses the application context and the configured app id; the outcome reaches the caller
        // only through callback.
        TTAdSdk.init(this, adConfig.appId, callback)
    }
}
