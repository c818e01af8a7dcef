/*
 * Holds serializable settings for one banner ad slot; it starts disabled unless the input enables
 * it.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of the serialized input.
 */
@Serializable
data class BannerAdModel(
    val adId: String,
    val size: String,
    val isEnable: Boolean = false,
    val gdtPosId: String? = null,
    val carouselInterval: Int = 15_000,
)
