/*
 * Forwards each string as a Boolean: only "true", in any letter case, gives true, and anything
 * else gives false.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.FlowCollector

class BioAuthBooleanCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(value.toBoolean())
    }
}
