package com.belvinex.shared.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [Preferences] to the stored app session, or an empty string when none is stored.
 */
class AppSessionCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing session key is emitted as an empty string, so downstream collectors never
        // receive null.
        return collector.emit(
            value[DataStorePreferenceStorage.PreferencesKeys.PREF_APP_SESSION] ?: ""
        )
    }
}
