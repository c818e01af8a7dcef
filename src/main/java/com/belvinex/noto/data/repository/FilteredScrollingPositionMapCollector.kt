/*
 * Reads the filtered scrolling position for one model from each preference snapshot and forwards
 * it. It forwards null when the snapshot has no entry for that key.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import com.belvinex.noto.filtered.FilteredItemModel
import kotlinx.coroutines.flow.FlowCollector

class FilteredScrollingPositionMapCollector(
    private val collector: FlowCollector<Int?>,
    private val model: FilteredItemModel
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[SettingsKeys.filteredScrollingPosition(model)]
        )
    }
}
