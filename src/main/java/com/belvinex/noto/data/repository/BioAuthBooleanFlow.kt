/*
 * A cold Boolean flow over a String flow: collecting it collects upstream through
 * BioAuthBooleanCollector, which converts each string.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BioAuthBooleanFlow(
    private val upstream: Flow<String>
) : Flow<Boolean> {
    /**
     * Each collect restarts upstream; parsing matches ShowNotesCountBooleanFlow exactly.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BioAuthBooleanCollector(collector))
    }
}
