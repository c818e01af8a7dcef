/*
 * Adapts a flow of nullable stored names into a flow of Icon values.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Icon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IconFlow(
    private val flow: Flow<String?>
) : Flow<Icon> {
    override suspend fun collect(collector: FlowCollector<Icon>) {
        // Each collection gets its own converting wrapper.
        flow.collect(IconFlowCollector(collector))
    }
}
