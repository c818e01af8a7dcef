/*
 * Drives the privacy sheet through StartSession text commands, each of which returns text that the
 * tests search for the screen name or a label. One test taps User Agreement, comes back, and
 * agrees; after a restart the sheet no longer appears. The other test taps Exit, and after a
 * restart the sheet appears again.
 */
package com.belvinex.noto.launcher

import com.belvinex.noto.host.StartSession
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The privacy sheet as a person uses it through the start: its links, Agree and Exit. */
@RunWith(RobolectricTestRunner::class)
class LauncherConsentTest {
    /**
     * A single session serves the whole test and is closed afterwards through closeAll.
     */
    private val session = StartSession()

    @After
    fun close() = session.closeAll()

    @Test
    fun agreeRecordsConsentAndGoesOn() {
        // Each test begins with a restart so the first screen command sees the launcher's sheet.
        session.command("restart")
        assertTrue(session.command("screen").contains("Agree and continue"))
        assertTrue(session.command("tap User Agreement").contains("now: WebViewActivity"))
        assertTrue(session.command("back").contains("now: LauncherActivity"))
        assertTrue(session.command("tap Agree and continue").contains("now: AppActivity"))
        // A second restart checks that Agree stored the consent: the sheet text is gone.
        session.command("restart")
        assertFalse(session.command("screen").contains("Agree and continue"))
    }

    @Test
    fun exitClosesWithoutConsent() {
        session.command("restart")
        assertTrue(session.command("tap Exit").contains("the program has closed"))
        session.command("restart")
        assertTrue(session.command("screen").contains("Agree and continue"))
    }
}
