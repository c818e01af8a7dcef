/*
 * Wraps a nullable Boolean flow so that each collect routes values through
 * ContinuousSearchBooleanCollector, turning null into true.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContinuousSearchBooleanFlow(
    private val source: Flow<Boolean?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ContinuousSearchBooleanCollector(collector))
    }
}
