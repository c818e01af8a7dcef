/*
 * Adapts a flow of nullable stored names into a flow of Language values.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlow(
    private val flow: Flow<String?>
) : Flow<Language> {
    override suspend fun collect(collector: FlowCollector<Language>) {
        // Conversion happens inside the wrapper as each value arrives.
        flow.collect(LanguageFlowCollector(collector))
    }
}
