/*
 * Reduces a Preferences flow to the nullable icon setting string, so IconFlow can be chained on
 * top of it to get Icon values.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IconKeyFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(IconKeyFlowCollector(collector))
    }
}
