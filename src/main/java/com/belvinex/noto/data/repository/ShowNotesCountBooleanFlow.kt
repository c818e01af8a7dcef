/*
 * Turns a flow of strings into a Boolean flow, one value per upstream string.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowNotesCountBooleanFlow(
    private val upstream: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Parsing happens in ShowNotesCountBooleanCollector, created anew for each collection.
        upstream.collect(ShowNotesCountBooleanCollector(collector))
    }
}
