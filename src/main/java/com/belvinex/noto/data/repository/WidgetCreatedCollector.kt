/*
 * Maps a stored string to a created flag. A missing value means false; otherwise it is true only
 * for "true", ignoring case.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.FlowCollector

class WidgetCreatedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(
            value?.toBoolean() ?: false
        )
    }
}
