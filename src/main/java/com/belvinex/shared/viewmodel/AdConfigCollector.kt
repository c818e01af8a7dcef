/*
 * Turns ad-config results from a flow into view-model state: a success saves the config and
 * publishes it through two holders, an error raises a failure flag through the same pair, and
 * other result states are ignored.
 */
package com.belvinex.shared.viewmodel

import android.util.Log
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.result.Result
import com.belvinex.shared.result.getData
import com.belvinex.shared.result.getError
import com.belvinex.shared.result.isError
import com.belvinex.shared.result.isSucceeded
import kotlinx.coroutines.flow.FlowCollector

internal class AdConfigCollector(private val viewModel: AdViewModel) : FlowCollector<Result<AdConfigModel>> {
    override suspend fun emit(value: Result<AdConfigModel>) {
        if (value.isSucceeded()) {
            Log.d("ads", "ad config success")

            // A success with null data saves nothing, publishes nothing and sets no failure flag.
            value.getData()?.let {
                viewModel.saveAdConfig(it)
                viewModel._adConfig.value = it
                // postValue hands the value to observers later on the main thread, so it can
                // arrive after the direct value is set.
                viewModel._adConfigLiveData.postValue(it)
            }
        } else if (value.isError()) {
            Log.d("ads", "ad config fail: " + value.getError()?.message)

            viewModel._adConfigRequestFail.value = true
            viewModel._adConfigRequestFailLiveData.postValue(true)
        }
    }
}
