/*
 * Turns a flow of stored strings into sorting orders by collecting upstream through a converting
 * collector.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.SortingOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortingOrderFlow(private val upstream: Flow<String?>) : Flow<SortingOrder> {
    /**
     * Conversion runs per emission, inside the collector.
     */
    override suspend fun collect(collector: FlowCollector<SortingOrder>) =
        upstream.collect(SortingOrderFlowCollector(collector))
}
