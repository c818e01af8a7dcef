package com.belvinex.noto.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.belvinex.noto.AppScreens
import com.belvinex.noto.domain.model.Folder
import com.belvinex.noto.host.StartSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 15 through the start: settings changed on their screens are stored and followed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start's screen, where its sheets show all their rows
class SettingsTest {
    private val session = StartSession()

    @After
    fun close() {
        session.closeAll()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /** From the launcher, past the consent, to the general settings. */
    private fun openGeneralSettings() {
        session.command("restart")
        session.command("tap Agree and continue")
        // A splash ad, when an ad service answers, ends within its three seconds.
        session.command("wait 4")
        listOf("ib_settings", "General").forEach { session.command("tap $it") }
    }

    @Test
    fun theMainInterfaceChosenInGeneralSettingsOpensAtTheStart() {
        AppScreens().use { it.db { createFolder(Folder(title = "Work")) } }
        openGeneralSettings()
        session.command("tap Main interface")
        session.command("tap Work")
        assertTrue(session.command("screen").contains("\"Work\""))
        session.command("restart")
        val screen = session.command("screen")
        assertTrue(screen, screen.contains("Work") && !screen.contains("ib_settings"))
    }

    @Test
    fun theChosenThemeAndLanguageAreApplied() {
        openGeneralSettings()
        listOf("Theme", "Dark").forEach { session.command("tap $it") }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        listOf("Language", "English").forEach { session.command("tap $it") }
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertFalse(session.command("screen").contains("Follow system"))
    }
}
