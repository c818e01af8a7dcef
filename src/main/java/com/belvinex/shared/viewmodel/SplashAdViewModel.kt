/*
 * Loads the splash ad through TTAdSdk for the config's splashAdId and turns the SDK's callbacks
 * into state. The loaded view goes to splashAdView, and the end of the ad sets splashAdFinish.
 * Each show is reported through AdViewModel's reportAdShow with the ecpm string the SDK passes.
 * Both holders start empty or false, so observers wait for the callbacks.
 */
package com.belvinex.shared.viewmodel

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.data.repository.AdRepository
import com.bytedance.sdk.openadsdk.TTAdSdk
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The splash ad of the start: its view while it shows, and whether it has finished. */
@HiltViewModel
class SplashAdViewModel @Inject constructor(
    adRepository: AdRepository,
    preferenceStorage: PreferenceStorage,
) : AdViewModel(adRepository, preferenceStorage) {
    private val _splashAdFinish = MutableStateFlow(false)
    val splashAdFinish: StateFlow<Boolean> = _splashAdFinish
    private val _splashAdView = MutableStateFlow<View?>(null)
    val splashAdView: StateFlow<View?> = _splashAdView

    fun loadSplashAd(activity: Activity, adConfig: AdConfigModel, container: FrameLayout) {
        TTAdSdk.loadSplashAd(activity, adConfig.splashAdId, object : TTAdSdk.SplashAdListener {
            override fun onLoad(view: View) {
                _splashAdView.value = view
            }

            override fun onShow(ecpm: String) {
                // The same splashAdId used for loading is reported, along with the ecpm text
                // exactly as the SDK gives it.
                reportAdShow(adConfig.splashAdId, ecpm)
            }

            override fun onFinish() {
                // This ViewModel sets the flag only to true and never clears it.
                _splashAdFinish.value = true
            }
        })
    }
}
