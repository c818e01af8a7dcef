/*
 * Exposes the isBioAuthEnabled entry of a preferences flow as a flow of nullable strings.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BioAuthFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call collects upstream again, wrapping the caller's collector so each
        // snapshot yields one value.
        upstream.collect(BioAuthCollector(collector))
    }
}
