/*
 * Pulls the isBioAuthEnabled entry out of each preferences snapshot and passes it on as a string.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BioAuthCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is unset, null is emitted, because no default is applied.
        collector.emit(value[SettingsKeys.isBioAuthEnabled])
    }
}
