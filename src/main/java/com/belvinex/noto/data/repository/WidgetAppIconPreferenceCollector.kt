/*
 * Reads the app icon setting for one widget id from each preference snapshot. It emits null while
 * that widget's key is absent.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WidgetAppIconPreferenceCollector(
    private val collector: FlowCollector<String?>,
    private val widgetId: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[SettingsKeys.Widget.AppIcon(widgetId)]
        )
    }
}
