/*
 * Turns each AdApi call into a cold Flow of Result: Loading, then either Success holding the
 * response or Error holding the thrown exception. The two report calls build their request body as
 * a map holding the ad id and either an event name or an ecpm value.
 */
package com.belvinex.shared.data.repository

import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.net.AdApi
import com.belvinex.shared.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdRepository @Inject constructor(private val adApi: AdApi) {
    fun getAdConfig(): Flow<Result<AdConfigModel>> = request { adApi.getAdConfig() }

    fun reportAd(adId: String, event: String): Flow<Result<Boolean>> =
        request { adApi.reportAd(mapOf("adId" to adId, "event" to event)) }

    fun reportEcpm(adId: String, ecpm: String): Flow<Result<Boolean>> =
        request { adApi.reportEcpm(mapOf("adId" to adId, "ecpm" to ecpm)) }

    /**
     * The call runs only when the flow is collected, and again on each new collection. Exceptions
     * become an Error emission, so a collector receives exactly two values and the flow itself
     * does not throw for a failed call.
     */
    private fun <T> request(block: suspend () -> T): Flow<Result<T>> = flow {
        emit(Result.Loading)
        emit(
            try {
                Result.Success(block())
            } catch (e: Exception) {
                Result.Error(e)
            }
        )
    }
}
