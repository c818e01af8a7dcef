/*
 * Reads the previewAutoScroll key from each Preferences snapshot and emits its value, or null when
 * unset.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreviewAutoScrollCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsKeys.previewAutoScroll])
    }
}
