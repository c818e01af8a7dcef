/*
 * Retrofit declarations for the ad service: one GET returns the ad config, and two POSTs each send
 * a map of strings as the request body and read back a Boolean.
 */
package com.belvinex.shared.data.net

import com.belvinex.shared.data.model.AdConfigModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The ad service. */
interface AdApi {
    @GET("ad/config")
    suspend fun getAdConfig(): AdConfigModel

    @POST("ad/report")
    suspend fun reportAd(@Body report: Map<String, String>): Boolean

    @POST("ad/ecpm")
    suspend fun reportEcpm(@Body report: Map<String, String>): Boolean
}
