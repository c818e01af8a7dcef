/*
 * Holds the general settings screen and the tables that map each theme, language, font and icon
 * value to its label, plus a locale tag for languages and a launcher mipmap for icons. The
 * fragment collects each setting from SettingsViewModel's flows and shows it as a row. Value rows
 * navigate to a picker dialog, and switch rows write the inverted current value back through
 * viewModel.update. The main interface folder comes back from the folder picker through this back
 * stack entry's saved state under MainInterfaceKey, observed once the view exists. applyTheme,
 * applyLanguage and applyIcon turn a stored value into the platform's night mode, app locales and
 * enabled launcher component.
 */
package com.belvinex.noto.settings.general

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.Icon
import com.belvinex.noto.domain.model.Language
import com.belvinex.noto.domain.model.Theme
import com.belvinex.noto.settings.SettingsItem
import com.belvinex.noto.settings.SettingsItemType
import com.belvinex.noto.settings.SettingsSection
import com.belvinex.noto.settings.SettingsViewModel
import com.belvinex.noto.settings.settingsScreen
import com.belvinex.noto.util.navController
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * These are the labels for the theme row. The theme picker offers this table as its choices, in
 * this order. A theme missing here shows an empty value on the settings row, because value() turns
 * the null lookup into an empty string.
 */
internal val ThemeLabels = mapOf(
    Theme.System to R.string.system_dark_theme,
    Theme.SystemBlack to R.string.system_black_theme,
    Theme.Light to R.string.light_theme,
    Theme.Dark to R.string.dark_theme,
    Theme.Black to R.string.black_theme,
)

/** Each language's label and BCP 47 tag; an empty tag follows the system. */
internal val Languages = mapOf(
    Language.System to (R.string.follow_system to ""),
    Language.English to (R.string.english to "en"),
    Language.Turkish to (R.string.turkish to "tr"),
    Language.Arabic to (R.string.arabic to "ar"),
    Language.Indonesian to (R.string.indonesian to "in"),
    Language.Russian to (R.string.russian to "ru"),
    Language.Tamil to (R.string.tamil to "ta"),
    Language.Spanish to (R.string.spanish to "es"),
    Language.French to (R.string.french to "fr"),
    Language.German to (R.string.german to "de"),
    Language.Italian to (R.string.italian to "it"),
    Language.Czech to (R.string.czech to "cs"),
    Language.Lithuanian to (R.string.lithuanian to "lt"),
    Language.SimplifiedChinese to (R.string.simplified_chinese to "zh-CN"),
    Language.Portuguese to (R.string.portuguese to "pt"),
    Language.Korean to (R.string.korean to "ko"),
)

/**
 * These are the labels of the notes fonts. As with the other tables, the order here sets the
 * picker's order.
 */
internal val FontLabels = mapOf(Font.Nunito to R.string.nunito, Font.Monospace to R.string.monospace)

/** Each app icon's label and launcher mipmap. */
internal val Icons = mapOf(
    Icon.Futuristic to (R.string.futuristic to R.mipmap.ic_launcher_futuristic),
    Icon.DarkRain to (R.string.dark_rain to R.mipmap.ic_launcher_dark_rain),
    Icon.Airplane to (R.string.airplane to R.mipmap.ic_launcher_airplane),
    Icon.BlossomIce to (R.string.blossom_ice to R.mipmap.ic_launcher_blossom_ice),
    Icon.DarkAlpine to (R.string.dark_alpine to R.mipmap.ic_launcher_dark_alpine),
    Icon.DarkSide to (R.string.dark_side to R.mipmap.ic_launcher_dark_side),
    Icon.Earth to (R.string.earth to R.mipmap.ic_launcher_earth),
    Icon.Fire to (R.string.fire to R.mipmap.ic_launcher_fire),
    Icon.Purpleberry to (R.string.purpleberry to R.mipmap.ic_launcher_purpleberry),
    Icon.SanguineSun to (R.string.sanguine_sun to R.mipmap.ic_launcher_sanguine_sun),
)

/** The key under which selectFolderDialogFragment hands back the main interface folder. */
private const val MainInterfaceKey = "main_interface"

/** Applies a theme through AppCompat's night mode; the black themes are the dark ones. */
fun applyTheme(theme: Theme) = AppCompatDelegate.setDefaultNightMode(
    when (theme) {
        Theme.Light -> AppCompatDelegate.MODE_NIGHT_NO
        Theme.Dark, Theme.Black -> AppCompatDelegate.MODE_NIGHT_YES
        // SystemBlack gets the same night mode as System; nothing in this mapping tells them
        // apart.
        Theme.System, Theme.SystemBlack -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
)

/**
 * Looks up the language's tag with getValue, which throws for a language missing from Languages,
 * so every Language needs an entry there.
 */
fun applyLanguage(language: Language) =
    AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.forLanguageTags(Languages.getValue(language).second))

/** Enables the manifest's launcher entry of [icon] (launcher.Icon<name>) and disables the others. */
fun Context.applyIcon(icon: Icon) = Icon.entries.forEach {
    // Runs once per Icon entry, so the component named for each entry must exist in the manifest.
    // DONT_KILL_APP keeps the process running while the launcher entries change. For example,
    // applyIcon(Icon.Fire) enables <package>.launcher.IconFire and disables every other entry's
    // component.
    packageManager.setComponentEnabledSetting(
        ComponentName(packageName, "$packageName.launcher.Icon${it.name}"),
        if (it == icon) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP,
    )
}

/** Theme, language, notes font, app icon, main interface, notes count and continuous search. */
@AndroidEntryPoint(Fragment::class)
class GeneralSettingsFragment : Hilt_GeneralSettingsFragment() {

    /**
     * viewModels scopes this instance to the fragment; each picker dialog creates its own
     * SettingsViewModel through its own viewModels call.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        settingsScreen(R.string.general) {
            val settings = viewModel.settings
            // The value is null until the flow emits, so value() shows an empty label on the first
            // frame. The same holds for language, font and icon.
            val theme by settings.theme.collectAsState(null)
            val language by settings.language.collectAsState(null)
            val font by settings.font.collectAsState(null)
            val icon by settings.icon.collectAsState(null)
            // The id is 0 until the stored one arrives; it is passed to the folder picker as the
            // selected folder.
            val mainInterfaceId by settings.mainInterfaceId.collectAsState(0L)
            // A null title, whether before the first emission or emitted as null, falls back to
            // the all folders label below.
            val mainInterfaceTitle by viewModel.mainInterfaceTitle.collectAsState(null)
            // Both switches show as on until the stored values arrive.
            val isShowNotesCount by settings.isShowNotesCount.collectAsState(true)
            val isContinuousSearch by settings.isContinuousSearch.collectAsState(true)
            // Resolves a nullable label resource to text, or to an empty string when the setting
            // or its label is not known. It must be composable because stringResource reads the
            // current configuration.
            @Composable
            fun value(label: Int?) = SettingsItemType.Value(label?.let { stringResource(it) }.orEmpty())
            SettingsSection {
                SettingsItem(R.string.theme, R.drawable.ic_round_theme_24, value(ThemeLabels[theme])) {
                    // navController is null when the fragment is not in a nav host, and then the
                    // tap does nothing.
                    navController?.navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToThemeDialogFragment())
                }
                // Languages holds label and tag pairs; only the label is shown here.
                SettingsItem(R.string.language, R.drawable.ic_round_language_24, value(Languages[language]?.first)) {
                    navController?.navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToLanguageDialogFragment())
                }
                SettingsItem(R.string.notes_font, R.drawable.ic_round_font_24, value(FontLabels[font])) {
                    navController?.navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToFontDialogFragment())
                }
                SettingsItem(R.string.app_icon, R.drawable.ic_round_auto_awesome_24, value(Icons[icon]?.first)) {
                    navController?.navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToIconDialogFragment())
                }
            }
            SettingsSection {
                SettingsItem(
                    R.string.main_interface, R.drawable.ic_round_home_24,
                    SettingsItemType.Value(mainInterfaceTitle ?: stringResource(R.string.all_folders)),
                ) {
                    // Opens the folder picker with no folder filtered out, the none row enabled
                    // and the current id preselected. The picked id returns under MainInterfaceKey
                    // to this fragment's back stack entry, which onViewCreated reads.
                    navController?.navigate(
                        GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToSelectFolderDialogFragment(
                            filteredFolderIds = longArrayOf(),
                            title = getString(R.string.main_interface),
                            selectedFolderId = mainInterfaceId,
                            isNoneEnabled = true,
                            isMainInterface = true,
                            key = MainInterfaceKey,
                        )
                    )
                }
                SettingsItem(R.string.show_notes_count, R.drawable.ic_round_tag_24, SettingsItemType.Switch(isShowNotesCount)) {
                    // Writes the inverse of the last collected value, so the switch flips once the
                    // flow emits the stored change.
                    viewModel.update { updateIsShowNotesCount(!isShowNotesCount) }
                }
                SettingsItem(R.string.continuous_search, R.drawable.ic_round_continuous_search_24, SettingsItemType.Switch(isContinuousSearch)) {
                    viewModel.update { updateIsContinuousSearch(!isContinuousSearch) }
                }
            }
        }

    /**
     * Observing here means viewLifecycleOwner exists. getBackStackEntry throws if
     * generalSettingsFragment is not on the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The folder picked for the main interface (0 for the none row, the folder list).
        navController?.getBackStackEntry(R.id.generalSettingsFragment)?.savedStateHandle
            ?.getLiveData<Long>(MainInterfaceKey)?.observe(viewLifecycleOwner) { id ->
                viewModel.update { updateMainInterfaceId(id) }
            }
    }
}
