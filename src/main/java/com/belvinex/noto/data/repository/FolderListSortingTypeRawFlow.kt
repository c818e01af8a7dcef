/*
 * Narrows a preferences flow to the raw folder sorting type string by collecting it through a
 * mapping collector.
 */
package com.belvinex.noto.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FolderListSortingTypeRawFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    /**
     * Nothing runs until collected; each upstream emission is forwarded downstream.
     */
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(FolderListSortingTypeRawFlowCollector(collector))
}
