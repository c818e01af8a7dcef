/*
 * Forwards each nullable preview auto-scroll Boolean as non-null, emitting true whenever upstream
 * gives null.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.FlowCollector

class PreviewAutoScrollBooleanCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        collector.emit(value ?: true)
    }
}
