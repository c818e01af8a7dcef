/*
 * Maps each stored string to a folder sorting type and passes it on.
 */
package com.belvinex.noto.data.repository

import com.belvinex.noto.domain.model.FolderListSortingType
import kotlinx.coroutines.flow.FlowCollector

class FolderListSortingTypeFlowCollector(
    private val collector: FlowCollector<FolderListSortingType>
) : FlowCollector<String?> {
    /**
     * Null becomes CreationDate, while a string naming no constant makes valueOf throw
     * IllegalArgumentException and ends collection.
     */
    override suspend fun emit(value: String?) = collector.emit(
        value?.let { FolderListSortingType.valueOf(it) } ?: FolderListSortingType.CreationDate
    )
}
