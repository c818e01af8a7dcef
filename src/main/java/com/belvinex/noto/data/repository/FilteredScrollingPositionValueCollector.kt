/*
 * Replaces a missing position with 0, so downstream always receives a non-null Int.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.FlowCollector

class FilteredScrollingPositionValueCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(value ?: 0)
    }
}
