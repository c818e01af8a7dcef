/*
 * Forwards each string as a Boolean: only "true", ignoring case, maps to true, and all else maps
 * to false.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.FlowCollector

class ShowNotesCountBooleanCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(value.toBoolean())
    }
}
