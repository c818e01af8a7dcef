/*
 * Pulls the SettingsKeys.icon entry out of each Preferences snapshot and forwards it, or null when
 * the key is absent.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IconKeyFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsKeys.icon])
    }
}
