/*
 * Converts each received nullable name to an Icon and forwards it.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Icon
import kotlinx.coroutines.flow.FlowCollector

class IconFlowCollector(
    private val collector: FlowCollector<Icon>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null falls back to Icon.Futuristic, and other names go through Icon.valueOf.
        collector.emit(value?.let(Icon::valueOf) ?: Icon.Futuristic)
    }
}
