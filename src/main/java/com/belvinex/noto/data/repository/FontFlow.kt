/*
 * Wraps a nullable font-name flow so each collect maps names to Font values through FontCollector.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Font
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FontFlow(
    private val source: Flow<String?>
) : Flow<Font> {
    override suspend fun collect(collector: FlowCollector<Font>) {
        source.collect(FontCollector(collector))
    }
}
