/*
 * Base ViewModel for ad screens. getAdConfig passes this ViewModel to AdConfigCollector, which
 * collects the repository's Result flow. The config and a request-failed flag are each kept as
 * both a StateFlow and a LiveData. The mutable holders are internal, so code in the same module
 * can set them. A shown ad is reported with two calls, made one after the other in a single
 * coroutine.
 */
package com.belvinex.shared.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.data.repository.AdRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Asks the ad service for the ad config and reports what the ads do. */
open class AdViewModel(
    private val adRepository: AdRepository,
    private val preferenceStorage: PreferenceStorage,
) : ViewModel() {
    /**
     * Starts as null, so observers must treat null as no config yet, not as a failure.
     */
    internal val _adConfig = MutableStateFlow<AdConfigModel?>(null)
    val adConfig: StateFlow<AdConfigModel?> = _adConfig
    internal val _adConfigLiveData = MutableLiveData<AdConfigModel>()
    /**
     * Starts as false and is exposed read-only through adConfigRequestFail.
     */
    internal val _adConfigRequestFail = MutableStateFlow(false)
    val adConfigRequestFail: StateFlow<Boolean> = _adConfigRequestFail
    internal val _adConfigRequestFailLiveData = MutableLiveData<Boolean>()

    fun getAdConfig() {
        viewModelScope.launch { adRepository.getAdConfig().collect(AdConfigCollector(this@AdViewModel)) }
    }

    internal fun saveAdConfig(adConfig: AdConfigModel) {
        // The config is stored as its kotlinx.serialization JSON text, in a coroutine tied to the
        // ViewModel's lifetime.
        viewModelScope.launch { preferenceStorage.saveAdConfig(Json.encodeToString(adConfig)) }
    }

    fun reportAdShow(adId: String, ecpm: String) {
        viewModelScope.launch {
            // collect suspends until the report flow finishes, so the ecpm report below starts
            // only after the show report's Loading and outcome have been emitted.
            adRepository.reportAd(adId, "show").collect(AdReportCollector)
            adRepository.reportEcpm(adId, ecpm).collect(EcpmReportCollector)
        }
    }
}
