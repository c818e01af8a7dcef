/*
 * Logs each eCPM report outcome under the "ads" tag; the singleton keeps no state, so repeated
 * collections share it freely.
 */
package com.belvinex.shared.viewmodel

import android.util.Log
import com.belvinex.shared.result.Result
import com.belvinex.shared.result.getError
import com.belvinex.shared.result.isError
import com.belvinex.shared.result.isSucceeded
import kotlinx.coroutines.flow.FlowCollector

internal object EcpmReportCollector : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        if (value.isSucceeded()) {
            Log.d("ads", "ad ecpm report success")
        } else if (value.isError()) {
            Log.d("ads", "ad ecpm report fail: " + value.getError()?.message)
        }
    }
}
