/*
 * Three ChoiceDialogFragment pickers for theme, language and notes font. Each draws its radio
 * choices from the label tables in GeneralSettingsFragment.kt, reads the stored value with first()
 * to check its button, and writes the picked value through its own SettingsViewModel. The cast in
 * each onChoice holds because each picker's choices contain only its own enum's values.
 */
package com.belvinex.noto.settings.general

import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.Font
import com.belvinex.noto.domain.model.Language
import com.belvinex.noto.domain.model.Theme
import com.belvinex.noto.settings.SettingsViewModel
import com.belvinex.noto.util.ChoiceDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

/** Picks the theme; the app applies it (NotoApplication). */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class ThemeDialogFragment : Hilt_ThemeDialogFragment() {
    private val viewModel by viewModels<SettingsViewModel>()
    override val titleRes = R.string.theme
    override val choices = ThemeLabels.toList()
    /**
     * Suspends until the settings flow emits once; first() then stops collecting.
     */
    override suspend fun storedChoice(): Enum<*> = viewModel.settings.theme.first()
    override fun onChoice(choice: Enum<*>) {
        viewModel.update { updateTheme(choice as Theme) }
    }
}

/** Picks the app's language; the app applies it (NotoApplication). */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class LanguageDialogFragment : Hilt_LanguageDialogFragment() {
    private val viewModel by viewModels<SettingsViewModel>()
    override val titleRes = R.string.language
    /**
     * Drops the locale tag and keeps only the label, in the table's order.
     */
    override val choices = Languages.map { (language, labelAndTag) -> language to labelAndTag.first }
    override suspend fun storedChoice(): Enum<*> = viewModel.settings.language.first()
    override fun onChoice(choice: Enum<*>) {
        viewModel.update { updateLanguage(choice as Language) }
    }
}

/** Picks the font that notes are shown in. */
@AndroidEntryPoint(ChoiceDialogFragment::class)
class FontDialogFragment : Hilt_FontDialogFragment() {
    private val viewModel by viewModels<SettingsViewModel>()
    override val titleRes = R.string.notes_font
    override val choices = FontLabels.toList()
    override suspend fun storedChoice(): Enum<*> = viewModel.settings.font.first()
    override fun onChoice(choice: Enum<*>) {
        viewModel.update { updateFont(choice as Font) }
    }
}
