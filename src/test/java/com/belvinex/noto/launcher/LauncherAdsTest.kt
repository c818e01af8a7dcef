/*
 * Checks that the launcher, with privacy consent already stored, ends at AppActivity in four
 * cases: ads disabled, an empty appId, no config service at all, and a splash ad that runs to its
 * end. Before each test, the meta-data entry for the ad-service URL is pointed at a free local
 * port. A test that calls serve writes its JSON to a temp file and starts AdService on that port.
 * launch stores consent and then builds the activity. next advances the main looper and real time
 * together until the launcher starts something.
 */
package com.belvinex.noto.launcher

import android.content.Intent
import android.os.Looper
import com.belvinex.noto.AppActivity
import com.belvinex.noto.NotoApplication
import com.belvinex.stubs.AdService
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After consent the launcher reaches the main screen by each of its four ways. */
@RunWith(RobolectricTestRunner::class)
class LauncherAdsTest {
    /**
     * Stays null in tests that never call serve, such as the config-failure case, so stopService
     * has nothing to stop there.
     */
    private var service: AdService? = null

    /** A free port, not the start's: the app's ad-service setting points at it for this run. */
    private val port = ServerSocket(0).use { it.localPort }

    @Before
    fun pointAdServiceSetting() {
        val app = RuntimeEnvironment.getApplication()
        // This edits the shadowed package info's meta-data bundle. It runs in @Before, ahead of
        // every launch, so the activity is built after the URL already names the local port.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("com.belvinex.shared.AD_SERVICE_URL", "http://127.0.0.1:$port/")
    }

    @After
    fun stopService() {
        // Safe-call, because configRequestFailure never starts a service.
        service?.stop()
    }

    private fun serve(config: String) {
        // AdService gets the file holding the JSON body and the shared port, and the started
        // service is kept for stopService and for reading its reports.
        val file = File.createTempFile("ad_config", ".json").apply { writeText(config) }
        service = AdService(file, port).start()
    }

    /** Starts the launcher with consent given. */
    private fun launch(): LauncherActivity {
        val app = RuntimeEnvironment.getApplication() as NotoApplication
        // Consent is written before the activity is built, so the launcher starts on the
        // consent-given path.
        runBlocking { app.preferenceStorage.setAgreePrivacyPolicy(true) }
        return Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    }

    /** Lets frames and the request run (under 2 s of the clock); returns what the launcher started. */
    private fun next(launcher: LauncherActivity): Intent? {
        // 80 rounds of a 20 ms looper idle give 1.6 s of looper clock. The 20 ms real sleep in
        // each round gives work on other threads time to finish. The first started intent is
        // returned at once, and null means nothing was started in that window.
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // peek leaves the intent in the shadow's queue rather than taking it off.
            shadowOf(launcher).peekNextStartedActivity()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun assertMainScreen(intent: Intent?) =
        assertEquals(AppActivity::class.java.name, intent?.component?.className)

    @Test
    fun adsDisabled() {
        serve("""{"appId": "1", "splashAdId": "2", "isEnable": false}""")
        assertMainScreen(next(launch()))
    }

    @Test
    fun adSdkInitFailure() {
        // Ads are enabled, but the appId is empty; the launcher must still reach the main screen.
        serve("""{"appId": "", "splashAdId": "2", "isEnable": true}""")
        assertMainScreen(next(launch()))
    }

    @Test
    fun configRequestFailure() {
        // Nothing listens on the port here, so the config request has no service to answer it.
        assertMainScreen(next(launch()))
    }

    @Test
    fun splashAdFinishes() {
        serve("""{"appId": "1", "splashAdId": "2", "isEnable": true}""")
        val launcher = launch()
        // With the splash ad on, nothing is started within next's window, and the container holds
        // exactly one child view.
        assertNull(next(launcher))
        assertTrue(launcher.adContainer.childCount == 1)
        // Three more seconds of looper clock let the ad finish. The service must also have
        // recorded at least one request whose path starts with /ad/report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertMainScreen(next(launcher))
        assertTrue(service!!.reports.any { it.startsWith("/ad/report") })
    }
}
