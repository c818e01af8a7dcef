/*
 * Exposes the app settings kept in one preferences DataStore as flows and writes them back through
 * suspend update functions. Each flow is derived from dataStore.data, so it emits again whenever
 * the stored preferences change. Reads fall back to a default when a key is absent. Writes go
 * through put, one DataStore edit per call, except the vault and widget functions, which edit
 * several keys. Many values are kept as text and parsed on read, so each reader and its writer
 * must agree on the format, such as label ids joined with commas.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.FolderListSortingType
import com.belvinex.noto.domain.model.Icon
import com.belvinex.noto.domain.model.Language
import com.belvinex.noto.domain.model.ScreenBrightnessLevel
import com.belvinex.noto.domain.model.SortingOrder
import com.belvinex.noto.domain.model.Theme
import com.belvinex.noto.domain.model.VaultTimeout
import com.belvinex.noto.domain.model.WidgetChoices
import com.belvinex.noto.filtered.FilteredItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/** The app settings, read through the settings flows and written by key. */
@Singleton
class SettingsRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

    val folderListSortingType: Flow<FolderListSortingType> =
        FolderListSortingTypeFlow(FolderListSortingTypeRawFlow(dataStore.data))

    val folderListSortingOrder: Flow<SortingOrder> =
        SortingOrderFlow(FolderListSortingOrderRawFlow(dataStore.data))

    /** Shown unless turned off. */
    val isShowNotesCount: Flow<Boolean> =
        ShowNotesCountBooleanFlow(ShowNotesCountFlow(dataStore.data).map { it ?: true.toString() })

    val font: Flow<Font> = FontFlow(FontNameFlow(dataStore.data))

    val icon: Flow<Icon> = IconFlow(IconKeyFlow(dataStore.data))

    val language: Flow<Language> = LanguageFlow(LanguageKeyFlow(dataStore.data))

    /** Follows the system unless a theme was chosen. */
    val theme: Flow<Theme> = ThemeFlow(dataStore.data).map { it?.let(Theme::valueOf) ?: Theme.System }

    /** Off unless turned on. */
    val isBioAuthEnabled: Flow<Boolean> =
        BioAuthBooleanFlow(BioAuthFlow(dataStore.data).map { it ?: false.toString() })

    /** The vault passcode; null while the vault is not set up. */
    val vaultPasscode: Flow<String?> = dataStore.data.map { it[SettingsKeys.vaultPasscode] }

    /** Closes the vault when the app closes unless chosen otherwise. */
    val vaultTimeout: Flow<VaultTimeout> =
        dataStore.data.map { it[SettingsKeys.vaultTimeout]?.let(VaultTimeout::valueOf) ?: VaultTimeout.OnAppClose }

    /** Whether the vault was opened and its timeout has not passed. */
    val isVaultOpen: Flow<Boolean> = combine(dataStore.data, vaultTimeout) { preferences, timeout ->
        preferences[SettingsKeys.vaultOpenDate]?.let { timeout.isOpen(it, System.currentTimeMillis()) } ?: false
    }

    val isContinuousSearch: Flow<Boolean> = ContinuousSearchBooleanFlow(ContinuousSearchFlow(dataStore.data))

    val isDoNotDisturb: Flow<Boolean> = DoNotDisturbFlow(dataStore.data)

    val isScreenOn: Flow<Boolean> = ScreenOnFlow(dataStore.data)

    val isFullScreen: Flow<Boolean> = IsFullScreenFlow(dataStore.data)

    val isPreviewAutoScroll: Flow<Boolean> = PreviewAutoScrollBooleanFlow(PreviewAutoScrollFlow(dataStore.data))

    /** The folder of quick notes and shared texts; null until one is picked. */
    val quickNoteFolderId: Flow<Long?> = dataStore.data.map { it[SettingsKeys.quickNoteFolderId] }

    /** The folder that the app opens at its start; 0 for the folder list. */
    val mainInterfaceId: Flow<Long> = dataStore.data.map { it[SettingsKeys.mainInterfaceId]?.toLong() ?: 0L }

    /** The reading mode's screen brightness; the system's unless one was chosen. */
    val screenBrightnessLevel: Flow<ScreenBrightnessLevel> =
        dataStore.data.map { it[SettingsKeys.screenBrightnessLevel]?.let(ScreenBrightnessLevel::valueOf) ?: ScreenBrightnessLevel.System }

    fun getFilteredScrollingPosition(model: FilteredItemModel): Flow<Int> =
        FilteredScrollingPositionValueFlow(FilteredScrollingPositionMapFlow(dataStore.data, model))

    fun isWidgetAppIconEnabled(widgetId: Int): Flow<Boolean> =
        WidgetAppIconEnabledFlow(WidgetAppIconPreferenceFlow(dataStore.data, widgetId))

    /**
     * Reads the marker stored under SettingsKeys.Widget.Id, which updateWidgetCreated writes as
     * "true" or "false" text.
     */
    fun isWidgetCreated(widgetId: Int): Flow<Boolean> =
        WidgetCreatedFlow(WidgetCreatedPreferenceFlow(dataStore.data, widgetId))

    /** A widget's choices; the app icon through its own flow, a choice not stored yet is on. */
    fun getWidgetChoices(widgetId: Int): Flow<WidgetChoices> =
        combine(isWidgetAppIconEnabled(widgetId), dataStore.data) { isAppIconEnabled, preferences ->
            fun isEnabled(key: Preferences.Key<String>) = preferences[key]?.toBoolean() ?: true
            // A flag that is absent counts as on, and any stored text other than "true" (in any
            // letter case) counts as off. Radius falls back to the WidgetChoices default of 16
            // when absent or not a number, and folderId falls back to 0. Label ids come from
            // comma-joined text: "3,7" gives {3, 7}. Absent text gives "", whose single empty
            // piece fails toLongOrNull, so the set is empty.
            WidgetChoices(
                isHeaderEnabled = isEnabled(SettingsKeys.Widget.Header(widgetId)),
                isAppIconEnabled = isAppIconEnabled,
                isEditButtonEnabled = isEnabled(SettingsKeys.Widget.EditButton(widgetId)),
                isNewItemButtonEnabled = isEnabled(SettingsKeys.Widget.NewItemButton(widgetId)),
                isNotesCountEnabled = isEnabled(SettingsKeys.Widget.NotesCount(widgetId)),
                radius = preferences[SettingsKeys.Widget.Radius(widgetId)]?.toIntOrNull() ?: WidgetChoices().radius,
                folderId = preferences[SettingsKeys.Widget.FolderId(widgetId)]?.toLongOrNull() ?: 0,
                labelIds = preferences[SettingsKeys.Widget.LabelIds(widgetId)].orEmpty().split(',')
                    .mapNotNull(String::toLongOrNull).toSet(),
            )
        }

    /**
     * Enum settings are stored by constant name, so readers that use valueOf, such as theme, throw
     * on a name that no longer exists.
     */
    suspend fun updateFolderListSortingType(value: FolderListSortingType) =
        put(SettingsKeys.folderListSortingType, value.name)

    suspend fun updateFolderListSortingOrder(value: SortingOrder) = put(SettingsKeys.folderListSortingOrder, value.name)

    /**
     * Stored as "true" or "false" text, which isShowNotesCount parses with toBoolean after
     * treating absent as "true".
     */
    suspend fun updateIsShowNotesCount(value: Boolean) = put(SettingsKeys.showNotesCount, value.toString())

    suspend fun updateFont(value: Font) = put(SettingsKeys.font, value.name)

    suspend fun updateIcon(value: Icon) = put(SettingsKeys.icon, value.name)

    suspend fun updateLanguage(value: Language) = put(SettingsKeys.language, value.name)

    suspend fun updateTheme(value: Theme) = put(SettingsKeys.theme, value.name)

    suspend fun updateIsBioAuthEnabled(value: Boolean) = put(SettingsKeys.isBioAuthEnabled, value.toString())

    suspend fun updateIsContinuousSearch(value: Boolean) = put(SettingsKeys.continuousSearch, value)

    suspend fun updateIsDoNotDisturb(value: Boolean) = put(SettingsKeys.isDoNotDisturb, value)

    suspend fun updateIsScreenOn(value: Boolean) = put(SettingsKeys.isScreenOn, value)

    suspend fun updateIsFullScreen(value: Boolean) = put(SettingsKeys.isFullScreen, value)

    suspend fun updateIsPreviewAutoScroll(value: Boolean) = put(SettingsKeys.previewAutoScroll, value)

    /**
     * Stored as the number's text; mainInterfaceId parses it with toLong and reads 0 when the key
     * is absent.
     */
    suspend fun updateMainInterfaceId(value: Long) = put(SettingsKeys.mainInterfaceId, value.toString())

    suspend fun updateScreenBrightnessLevel(value: ScreenBrightnessLevel) = put(SettingsKeys.screenBrightnessLevel, value.name)

    suspend fun updateFilteredScrollingPosition(model: FilteredItemModel, position: Int) =
        put(SettingsKeys.filteredScrollingPosition(model), position)

    suspend fun updateWidgetAppIcon(widgetId: Int, isEnabled: Boolean) =
        put(SettingsKeys.Widget.AppIcon(widgetId), isEnabled.toString())

    suspend fun updateWidgetCreated(widgetId: Int, isCreated: Boolean) =
        put(SettingsKeys.Widget.Id(widgetId), isCreated.toString())

    suspend fun updateQuickNoteFolderId(value: Long) = put(SettingsKeys.quickNoteFolderId, value)
    /**
     * Kept as given; vaultPasscode emits it until disableVault removes it.
     */
    suspend fun updateVaultPasscode(value: String) = put(SettingsKeys.vaultPasscode, value)

    suspend fun updateVaultTimeout(value: VaultTimeout) = put(SettingsKeys.vaultTimeout, value.name)

    /**
     * Stores the current epoch milliseconds as the open date, and isVaultOpen checks now minus
     * this date against the timeout. With After1Hour, a vault opened at T reads open at T plus 30
     * minutes (1,800,000 < 3,600,000) and closed from T plus one hour. Immediately gives a limit
     * of 0, so the vault reads closed at once. The clock is read only when a source flow emits,
     * and calling this again restarts the timeout.
     */
    suspend fun openVault() = put(SettingsKeys.vaultOpenDate, System.currentTimeMillis())

    /**
     * Without the date, isVaultOpen is false whatever the timeout. This, or disableVault, is what
     * closes an OnAppClose vault, since real clock values stay below its Long.MAX_VALUE limit.
     */
    suspend fun closeVault() = dataStore.edit { it.remove(SettingsKeys.vaultOpenDate) }

    /** Forgets the passcode, the open vault and the biometrics choice. */
    suspend fun disableVault() = dataStore.edit {
        // All three removals form one DataStore edit, so readers see the vault closed, the
        // passcode gone and biometrics off in the same update.
        it.remove(SettingsKeys.vaultPasscode)
        it.remove(SettingsKeys.vaultOpenDate)
        it.remove(SettingsKeys.isBioAuthEnabled)
    }

    /** Stores a widget's choices and marks it created. */
    suspend fun updateWidgetChoices(widgetId: Int, choices: WidgetChoices) {
        // The app icon choice gets its own edit under its own key, the one isWidgetAppIconEnabled
        // reads and getWidgetChoices relies on.
        updateWidgetAppIcon(widgetId, choices.isAppIconEnabled)
        // The remaining choices go into a single edit, all as text; label ids are joined with
        // commas, so {3, 7} becomes "3,7" and an empty set becomes "".
        dataStore.edit {
            it[SettingsKeys.Widget.Header(widgetId)] = choices.isHeaderEnabled.toString()
            it[SettingsKeys.Widget.EditButton(widgetId)] = choices.isEditButtonEnabled.toString()
            it[SettingsKeys.Widget.NewItemButton(widgetId)] = choices.isNewItemButtonEnabled.toString()
            it[SettingsKeys.Widget.NotesCount(widgetId)] = choices.isNotesCountEnabled.toString()
            it[SettingsKeys.Widget.Radius(widgetId)] = choices.radius.toString()
            it[SettingsKeys.Widget.FolderId(widgetId)] = choices.folderId.toString()
            it[SettingsKeys.Widget.LabelIds(widgetId)] = choices.labelIds.joinToString(",")
        }
        // The widget is marked created only after the choices' edits finish, since each edit
        // suspends until it is written.
        updateWidgetCreated(widgetId, true)
    }

    /**
     * The key's type parameter ties the value's type to the key, so a text key cannot be given a
     * boolean; each call is one atomic edit.
     */
    private suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
