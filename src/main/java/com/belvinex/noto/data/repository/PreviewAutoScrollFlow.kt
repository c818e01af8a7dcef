/*
 * Turns a Preferences flow into nullable previewAutoScroll values; wrapping it in
 * PreviewAutoScrollBooleanFlow defaults missing ones to true.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewAutoScrollFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(PreviewAutoScrollCollector(collector))
    }
}
