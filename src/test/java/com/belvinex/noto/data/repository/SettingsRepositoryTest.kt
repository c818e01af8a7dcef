/*
 * Tests SettingsRepository on a real Preferences DataStore backed by a temporary file, without
 * Robolectric. The first test checks the default each read returns while its key is absent. The
 * second checks that written values read back under their own key only, so that neighbouring
 * filter models and widget ids keep their defaults.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.FolderListSortingType
import com.belvinex.noto.domain.model.Icon
import com.belvinex.noto.domain.model.Language
import com.belvinex.noto.domain.model.SortingOrder
import com.belvinex.noto.domain.model.Theme
import com.belvinex.noto.filtered.FilteredItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class SettingsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy, so the temporary folder has been created by the rule before the store is built.
     */
    private val settings by lazy {
        SettingsRepository(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }

    /**
     * Cancelling the scope stops the DataStore's IO coroutines after each test.
     */
    @After
    fun tearDown() = scope.cancel()

    @Test
    fun missingKeysGiveTheCollectorsDefaults() = runBlocking {
        val values = listOf(
            settings.folderListSortingType.first(), settings.folderListSortingOrder.first(), settings.font.first(),
            settings.icon.first(), settings.language.first(), settings.theme.first(),
            settings.isShowNotesCount.first(), settings.isBioAuthEnabled.first(), settings.isContinuousSearch.first(),
            settings.isDoNotDisturb.first(), settings.isScreenOn.first(), settings.isFullScreen.first(),
            settings.isPreviewAutoScroll.first(), settings.getFilteredScrollingPosition(FilteredItemModel.Recent).first(),
            settings.isWidgetAppIconEnabled(7).first(), settings.isWidgetCreated(7).first(),
        )
        // The sixteen expected defaults match the reads above one by one, in order.
        assertEquals(
            listOf<Any>(
                FolderListSortingType.CreationDate, SortingOrder.Descending, Font.Nunito, Icon.Futuristic,
                Language.System, Theme.System, true, false, true, false, true, true, true, 0, true, false,
            ),
            values,
        )
    }

    @Test
    fun storedValuesAreReadBackPerKey() = runBlocking {
        settings.updateFolderListSortingType(FolderListSortingType.Alphabetical)
        settings.updateFont(Font.Monospace)
        settings.updateIsShowNotesCount(false)
        settings.updateFilteredScrollingPosition(FilteredItemModel.Recent, 12)
        settings.updateWidgetCreated(7, true)
        settings.updateWidgetAppIcon(7, false)

        assertEquals(FolderListSortingType.Alphabetical, settings.folderListSortingType.first())
        assertEquals(Font.Monospace, settings.font.first())
        assertEquals(false, settings.isShowNotesCount.first())
        assertEquals(12, settings.getFilteredScrollingPosition(FilteredItemModel.Recent).first())
        // A position written for Recent leaves All at its default of 0.
        assertEquals(0, settings.getFilteredScrollingPosition(FilteredItemModel.All).first())
        assertEquals(true, settings.isWidgetCreated(7).first())
        // Widget flags are stored per widget id, so widget 8 is unaffected by widget 7.
        assertEquals(false, settings.isWidgetCreated(8).first())
        // The app-icon flag defaults to true, so false here must come from the stored write.
        assertEquals(false, settings.isWidgetAppIconEnabled(7).first())
    }
}
