/*
 * Turns a Preferences flow into nullable font names; FontFlow layered on it converts them to Font
 * with a Nunito default.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FontNameFlow(
    private val source: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(FontNameCollector(collector))
    }
}
