/*
 * Exposes the theme entry of a preferences flow as a flow of nullable strings.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call collects upstream again, so each preferences snapshot emits one theme
        // value.
        upstream.collect(ThemeCollector(collector))
    }
}
