/*
 * Turns a flow of stored strings into folder sorting types by collecting upstream through a
 * converting collector.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.FolderListSortingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FolderListSortingTypeFlow(private val upstream: Flow<String?>) :
    Flow<FolderListSortingType> {
    /**
     * Conversion runs per emission, inside the collector.
     */
    override suspend fun collect(collector: FlowCollector<FolderListSortingType>) =
        upstream.collect(FolderListSortingTypeFlowCollector(collector))
}
