/*
 * Pulls the entry stored under this widget's Id key from each preference snapshot. It emits null
 * while that key is absent.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WidgetCreatedPreferenceCollector(
    private val collector: FlowCollector<String?>,
    private val widgetId: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[SettingsKeys.Widget.Id(widgetId)]
        )
    }
}
