/*
 * Converts each received nullable name to a Language and forwards it.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Language
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlowCollector(
    private val collector: FlowCollector<Language>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null falls back to Language.System, and other names go through Language.valueOf.
        collector.emit(value?.let(Language::valueOf) ?: Language.System)
    }
}
