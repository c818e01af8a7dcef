/*
 * Maps a stored string to a Boolean. A missing value gives true; otherwise it is true only for
 * "true", ignoring case.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.FlowCollector

class WidgetAppIconEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(
            value?.toBoolean() ?: true
        )
    }
}
