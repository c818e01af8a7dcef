/*
 * Narrows preference snapshots to one widget's raw created string as a cold flow, subscribing
 * upstream anew on each collect. Its output type matches the input of WidgetCreatedCollector.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetCreatedPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val widgetId: Int
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            WidgetCreatedPreferenceCollector(collector, widgetId)
        )
    }
}
