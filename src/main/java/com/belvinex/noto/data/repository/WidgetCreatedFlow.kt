package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses the raw created marker into a created flag.
 */
class WidgetCreatedFlow(
    private val upstream: Flow<String?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            WidgetCreatedCollector(collector)
        )
    }
}
