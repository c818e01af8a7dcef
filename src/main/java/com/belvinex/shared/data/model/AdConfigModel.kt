package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * The ad service's answer at start. Ads stay disabled unless enabled; [appId] initialises the ad
 * SDK and [splashAdId] names the splash ad.
 */
@Serializable
data class AdConfigModel(
    val appId: String = "",
    val splashAdId: String = "",
    val isEnable: Boolean = false,
)
