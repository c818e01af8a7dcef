/*
 * Forwards each nullable Boolean downstream as non-null, emitting true whenever the upstream value
 * is null.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.FlowCollector

class ContinuousSearchBooleanCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        collector.emit(value ?: true)
    }
}
