/*
 * Reduces a Preferences flow to the nullable language setting string, which is the input
 * LanguageFlow expects.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageKeyFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(LanguageKeyFlowCollector(collector))
    }
}
