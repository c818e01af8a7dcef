/*
 * Turns a preferences flow into the full-screen flag, collecting upstream through a collector that
 * derives the value.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class IsFullScreenFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    /**
     * Each snapshot yields exactly one flag emission downstream.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(
            IsFullScreenFlowCollector(
                collector
            )
        )
}
