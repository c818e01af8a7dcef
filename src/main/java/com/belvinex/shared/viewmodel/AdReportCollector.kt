/*
 * Logs each ad report result under the "ads" tag; as a stateless singleton object it can be reused
 * for every collection.
 */
package com.belvinex.shared.viewmodel

import android.util.Log
import com.belvinex.shared.result.Result
import com.belvinex.shared.result.getError
import com.belvinex.shared.result.isError
import com.belvinex.shared.result.isSucceeded
import kotlinx.coroutines.flow.FlowCollector

internal object AdReportCollector : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        if (value.isSucceeded()) {
            Log.d("ads", "ad report success")
        } else if (value.isError()) {
            Log.d("ads", "ad report fail: " + value.getError()?.message)
        }
    }
}
