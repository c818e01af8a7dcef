/*
 * Resolves each stored font name through Font.valueOf and emits the result; a null name yields
 * Font.Nunito.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Font
import kotlinx.coroutines.flow.FlowCollector

class FontCollector(
    private val collector: FlowCollector<Font>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value?.let { Font.valueOf(it) } ?: Font.Nunito)
    }
}
