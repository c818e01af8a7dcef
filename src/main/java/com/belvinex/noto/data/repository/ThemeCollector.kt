/*
 * Passes the theme entry of each preferences snapshot downstream as a nullable string.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ThemeCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is unset, null is emitted unchanged.
        collector.emit(value[SettingsKeys.theme])
    }
}
