/*
 * Names every key of the preferences DataStore that SettingsRepository reads and writes. Fixed
 * keys hold app settings, and functions build keys per filtered list or per home-screen widget. A
 * key matches stored data by its name and value type, so renaming a key or changing its type
 * leaves values saved under the old key unread. Several yes-or-no settings, such as the biometrics
 * and notes-count keys, are kept as text and parsed back by the repository.
 */
package com.belvinex.noto.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvinex.noto.filtered.FilteredItemModel

/** The keys of the settings data store. */
object SettingsKeys {
    /**
     * Holds "true" or "false" as text rather than a boolean, written with toString and parsed on
     * read.
     */
    val isBioAuthEnabled = stringPreferencesKey("is_bio_auth_enabled")
    val continuousSearch = booleanPreferencesKey("continuous_search")
    val isDoNotDisturb = booleanPreferencesKey("is_do_not_disturb")
    val folderListSortingOrder = stringPreferencesKey("folder_list_sorting_order")
    val folderListSortingType = stringPreferencesKey("folder_list_sorting_type")
    val font = stringPreferencesKey("font")
    val icon = stringPreferencesKey("icon")
    val isFullScreen = booleanPreferencesKey("is_full_screen")
    val language = stringPreferencesKey("language")
    val previewAutoScroll = booleanPreferencesKey("preview_auto_scroll")
    val isScreenOn = booleanPreferencesKey("is_screen_on")
    val showNotesCount = stringPreferencesKey("show_notes_count")
    val theme = stringPreferencesKey("theme")
    val quickNoteFolderId = longPreferencesKey("quick_note_folder_id")
    val vaultPasscode = stringPreferencesKey("vault_passcode")
    val vaultTimeout = stringPreferencesKey("vault_timeout")

    /** When the vault was opened; absent while it is closed. */
    val vaultOpenDate = longPreferencesKey("vault_open_date")
    /**
     * Holds a folder id as text, which the repository reads back with toLong.
     */
    val mainInterfaceId = stringPreferencesKey("main_interface_id")
    val screenBrightnessLevel = stringPreferencesKey("screen_brightness_level")

    /** The saved scroll position of a filtered list. */
    fun filteredScrollingPosition(model: FilteredItemModel): Preferences.Key<Int> =
        intPreferencesKey("filtered_scrolling_position_${model.name}")

    /**
     * Each key ends in the widget id, so every placed widget keeps its own values; widget 7's
     * header flag, for example, lives under widget_header_7. Every value is text, parsed back in
     * getWidgetChoices.
     */
    object Widget {
        fun AppIcon(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_app_icon_$widgetId")
        // Holds the created marker that updateWidgetCreated writes as "true" or "false".
        fun Id(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_id_$widgetId")
        fun Header(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_header_$widgetId")
        fun EditButton(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_edit_button_$widgetId")
        fun NewItemButton(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_new_item_button_$widgetId")
        fun NotesCount(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_notes_count_$widgetId")
        fun Radius(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_radius_$widgetId")
        fun FolderId(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_folder_id_$widgetId")
        fun LabelIds(widgetId: Int): Preferences.Key<String> = stringPreferencesKey("widget_label_ids_$widgetId")
    }
}
