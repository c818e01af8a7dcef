/*
 * Maps each preferences snapshot to its isDoNotDisturb value and forwards it downstream.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DoNotDisturbCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key is emitted as false, so downstream never sees null.
        collector.emit(value[SettingsKeys.isDoNotDisturb] ?: false)
    }
}
