/*
 * Checks that settings changed through the app are stored and take effect. The main interface
 * folder picked in General settings becomes the screen a fresh start opens. A stored theme and
 * language reach AppCompat, and back presses leave About and then Settings in turn.
 */
package com.belvinex.noto.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import com.belvinex.noto.AppScreens
import com.belvinex.noto.R
import com.belvinex.noto.databinding.FolderFragmentBinding
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.domain.model.Language
import com.belvinex.noto.domain.model.Theme
import com.belvinex.noto.folder.FolderFragment
import com.belvinex.noto.settings.about.AboutSettingsFragment
import com.belvinex.noto.settings.general.GeneralSettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings changed on their screens are stored and followed. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = AppScreens()

    @After
    fun close() {
        app.close()
        // AppCompat keeps the night mode and application locales as global values, so they are
        // reset to following the system and to an empty locale list, keeping them out of later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun theMainInterfaceChosenInGeneralSettingsOpensAtTheStart() {
        val id = app.db { createFolder(Folder(title = "Work")) }
        app.start()
        app.navController.navigate(R.id.generalSettingsFragment)
        app.idle { (app.current<Fragment>() as? GeneralSettingsFragment)?.view != null }
        app.tapItem(app.current<GeneralSettingsFragment>().requireView(), "Main interface")
        app.pickFolder("Work")
        // Waits until the stored main interface id equals the new folder's id before starting
        // again.
        app.idle { runBlocking { app.settings.mainInterfaceId.first() } == id }

        // A second start with that setting stored opens the Work folder instead of the main list.
        app.start()
        app.idle { app.current<Fragment>() is FolderFragment }
        assertEquals("Work", FolderFragmentBinding.bind(app.current<FolderFragment>().requireView()).tvFolderTitle.text.toString())
    }

    /** The stored theme and language are applied through AppCompat as soon as they change. */
    @Test
    fun theStoredThemeAndLanguageAreApplied() {
        app.start()
        runBlocking {
            app.settings.updateTheme(Theme.Dark)
            app.settings.updateLanguage(Language.English)
        }
        // Only the locale is waited for; the night mode is then checked directly, with Dark
        // expected as MODE_NIGHT_YES.
        app.idle { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "en" }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Back from About returns to the settings, and back again leaves them: About's back handler goes with its view. */
    @Test
    fun backLeavesAboutAndThenTheSettings() {
        app.start()
        app.navController.navigate(R.id.settingsFragment)
        app.navController.navigate(R.id.aboutSettingsFragment)
        app.idle { (app.current<Fragment>() as? AboutSettingsFragment)?.view != null }
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The first back must land on settingsFragment, and the second on mainFragment, where the
        // settings were opened from.
        app.idle { app.navController.currentDestination?.id == R.id.settingsFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle { app.navController.currentDestination?.id == R.id.mainFragment }
    }
}
