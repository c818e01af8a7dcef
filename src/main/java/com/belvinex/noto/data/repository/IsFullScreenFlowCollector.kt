/*
 * Reads the full-screen flag from each preferences snapshot and passes it on.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsFullScreenFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    /**
     * An unset key reads as true, so the flag stays on until false is stored.
     */
    override suspend fun emit(value: Preferences) =
        collector.emit(value[SettingsKeys.isFullScreen] ?: true)
}
