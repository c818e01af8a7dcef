/*
 * Wraps a flow of nullable positions so collectors see 0 instead of null. Every collect
 * re-collects the upstream.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredScrollingPositionValueFlow(
    private val upstream: Flow<Int?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            FilteredScrollingPositionValueCollector(collector)
        )
    }
}
