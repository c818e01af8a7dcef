/*
 * Narrows a flow of preference snapshots to one widget's raw app icon string. Its output type
 * matches the input of WidgetAppIconEnabledFlow, which turns it into a Boolean.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetAppIconPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val widgetId: Int
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            WidgetAppIconPreferenceCollector(collector, widgetId)
        )
    }
}
