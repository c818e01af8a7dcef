/*
 * Turns a Preferences flow into nullable continuousSearch values; wrapping it in
 * ContinuousSearchBooleanFlow defaults missing ones to true.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContinuousSearchFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(ContinuousSearchCollector(collector))
    }
}
