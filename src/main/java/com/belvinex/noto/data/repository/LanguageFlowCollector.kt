package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Language
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlowCollector<T>(
    private val collector: FlowCollector<Language>
) : FlowCollector<T> {
    /**
     * Null means unset and becomes System; an unmatched name makes valueOf throw.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as String?)?.let(Language::valueOf) ?: Language.System)
    }
}
