/*
 * Maps each stored string to a sorting order and passes it on.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.SortingOrder
import kotlinx.coroutines.flow.FlowCollector

class SortingOrderFlowCollector(
    private val collector: FlowCollector<SortingOrder>
) : FlowCollector<String?> {
    /**
     * Null becomes Descending, while an unknown name makes valueOf throw IllegalArgumentException.
     */
    override suspend fun emit(value: String?) = collector.emit(
        value?.let { SortingOrder.valueOf(it) } ?: SortingOrder.Descending
    )
}
