package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.Icon
import kotlinx.coroutines.flow.FlowCollector

class IconFlowCollector<T>(
    private val collector: FlowCollector<Icon>
) : FlowCollector<T> {
    /**
     * Null means unset and becomes Futuristic; an unmatched name makes valueOf throw.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as String?)?.let(Icon::valueOf) ?: Icon.Futuristic)
    }
}
