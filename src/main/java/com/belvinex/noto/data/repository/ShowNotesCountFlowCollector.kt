/*
 * Forwards each preferences snapshot downstream as its notes-count string.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowNotesCountFlowCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    /**
     * The lookup gives null when the key was never stored, and null is passed on unchanged.
     */
    override suspend fun emit(value: Preferences) =
        collector.emit(value[SettingsKeys.showNotesCount])
}
