/*
 * Exposes a nullable stored string as the widget's app icon enabled flag, converting each upstream
 * emission as it is collected.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetAppIconEnabledFlow(
    private val upstream: Flow<String?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            WidgetAppIconEnabledCollector(collector)
        )
    }
}
