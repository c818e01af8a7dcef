/*
 * Exposes isDoNotDisturb from a preferences flow as a Boolean flow, with one value per upstream
 * snapshot.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoNotDisturbFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects upstream again through a fresh DoNotDisturbCollector.
        upstream.collect(DoNotDisturbCollector(collector))
    }
}
