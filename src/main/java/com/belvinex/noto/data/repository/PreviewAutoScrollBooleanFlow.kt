/*
 * Wraps a nullable Boolean flow so each collect passes values through
 * PreviewAutoScrollBooleanCollector, which replaces null with true.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewAutoScrollBooleanFlow(
    private val source: Flow<Boolean?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PreviewAutoScrollBooleanCollector(collector))
    }
}
