/*
 * Turns upstream preference snapshots into a cold flow of nullable positions for one model. Each
 * collect starts a fresh upstream collection through a new mapping collector.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import com.belvinex.noto.filtered.FilteredItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredScrollingPositionMapFlow(
    private val upstream: Flow<Preferences>,
    private val model: FilteredItemModel
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(
            FilteredScrollingPositionMapCollector(collector, model)
        )
    }
}
