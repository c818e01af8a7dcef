/*
 * Forwards each preferences snapshot downstream as its folder sorting type value.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FolderListSortingTypeRawFlowCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    /**
     * The lookup gives null when the key was never stored, so downstream sees null.
     */
    override suspend fun emit(value: Preferences) =
        collector.emit(value[SettingsKeys.folderListSortingType])
}
