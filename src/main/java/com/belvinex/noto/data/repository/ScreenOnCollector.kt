/*
 * Maps each preferences snapshot to its isScreenOn value and forwards it downstream.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ScreenOnCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unlike isDoNotDisturb, an unset key here defaults to true.
        collector.emit(value[SettingsKeys.isScreenOn] ?: true)
    }
}
