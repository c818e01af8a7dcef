package com.belvinex.noto.domain.model

import android.view.WindowManager

/** Folder colours: one constant for each colorAccent* colour in R.color. */
enum class NotoColor {
    Gray, Blue, Pink, Cyan, Purple, Red, Yellow, Orange, Green, Brown, BlueGray, Teal, Indigo,
    DeepPurple, DeepOrange, DeepGreen, LightBlue, LightGreen, LightRed, LightPink, Black,
}

enum class Font { Nunito, Monospace }

/** App icons: one constant for each launcher mipmap. */
enum class Icon {
    Futuristic, DarkRain, Airplane, BlossomIce, DarkAlpine, DarkSide, Earth, Fire, Purpleberry, SanguineSun,
}

enum class Language {
    System, English, Turkish, Arabic, Indonesian, Russian, Tamil, Spanish, French, German, Italian, Czech,
    Lithuanian, SimplifiedChinese, Portuguese, Korean,
}

enum class Theme { Light, Dark, System, Black, SystemBlack }

/** Reading mode screen brightness: [value] is a window's screenBrightness, BRIGHTNESS_OVERRIDE_NONE for the system's. */
enum class ScreenBrightnessLevel(val value: Float) { System(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE), VeryLow(0.1f), Low(0.25f), Medium(0.5f), High(0.75f), VeryHigh(1f) }

enum class SortingOrder { Ascending, Descending }

enum class FolderListSortingType { Manual, CreationDate, Alphabetical }

enum class NoteListSortingType { Manual, CreationDate, AccessDate, Alphabetical }

enum class Grouping { Default, CreationDate, AccessDate, Label }

enum class FilteringType { Inclusive, Exclusive, Strict }

enum class Layout { Linear, Grid }

enum class NewNoteCursorPosition { Body, Title }

enum class OpenNotesIn { Editor, ReadingMode }

/** How long an opened vault stays open: [Immediately] asks again on each entry, [OnAppClose] until the app closes. */
enum class VaultTimeout(private val millis: Long) {
    Immediately(0), After1Hour(3_600_000), After4Hours(14_400_000), After12Hours(43_200_000), OnAppClose(Long.MAX_VALUE);

    fun isOpen(openDate: Long, now: Long): Boolean = now - openDate < millis
}
