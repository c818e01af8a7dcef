/*
 * Shows the reading mode settings as one section with four switches and a brightness value row
 * that opens the brightness slider. Each row reads its value from SettingsViewModel's settings
 * flows and writes through viewModel.update. The brightness row gets its label from
 * BrightnessLabels, which the slider dialog also uses. Turning on do not disturb first sends the
 * user to the system's notification policy access screen when the app lacks that access.
 */
package com.belvinex.noto.settings.readingmode

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.ScreenBrightnessLevel
import com.belvinex.noto.settings.SettingsItem
import com.belvinex.noto.settings.SettingsItemType
import com.belvinex.noto.settings.SettingsSection
import com.belvinex.noto.settings.SettingsViewModel
import com.belvinex.noto.settings.settingsScreen
import com.belvinex.noto.util.navController
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every ScreenBrightnessLevel needs an entry here, because both the value row and the slider look
 * up labels with getValue, which throws for a missing key.
 */
internal val BrightnessLabels = mapOf(
    ScreenBrightnessLevel.System to R.string.follow_system,
    ScreenBrightnessLevel.VeryLow to R.string.very_low,
    ScreenBrightnessLevel.Low to R.string.low,
    ScreenBrightnessLevel.Medium to R.string.medium,
    ScreenBrightnessLevel.High to R.string.high,
    ScreenBrightnessLevel.VeryHigh to R.string.very_high,
)

/** How the reading mode shows notes: full screen, screen kept on, preview auto scroll, brightness, do not disturb. */
@AndroidEntryPoint(Fragment::class)
class ReadingModeSettingsFragment : Hilt_ReadingModeSettingsFragment() {

    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        settingsScreen(R.string.reading_mode) {
            val settings = viewModel.settings
            // The switches start as on, except do not disturb, until the stored values arrive.
            val isFullScreen by settings.isFullScreen.collectAsState(true)
            val isScreenOn by settings.isScreenOn.collectAsState(true)
            val isPreviewAutoScroll by settings.isPreviewAutoScroll.collectAsState(true)
            // Starting at System gives getValue below a key before the flow emits.
            val brightness by settings.screenBrightnessLevel.collectAsState(ScreenBrightnessLevel.System)
            val isDoNotDisturb by settings.isDoNotDisturb.collectAsState(false)
            SettingsSection {
                SettingsItem(R.string.full_screen_mode, R.drawable.ic_round_fullscreen_24, SettingsItemType.Switch(isFullScreen)) {
                    viewModel.update { updateIsFullScreen(!isFullScreen) }
                }
                SettingsItem(R.string.keep_screen_on, R.drawable.ic_round_visibility_24, SettingsItemType.Switch(isScreenOn)) {
                    viewModel.update { updateIsScreenOn(!isScreenOn) }
                }
                SettingsItem(R.string.preview_auto_scroll, R.drawable.ic_round_carousel_24, SettingsItemType.Switch(isPreviewAutoScroll)) {
                    viewModel.update { updateIsPreviewAutoScroll(!isPreviewAutoScroll) }
                }
                SettingsItem(
                    R.string.screen_brightness_level, R.drawable.ic_round_brightness_24,
                    SettingsItemType.Value(stringResource(BrightnessLabels.getValue(brightness))),
                ) {
                    navController?.navigate(
                        ReadingModeSettingsFragmentDirections.actionReadingModeSettingsFragmentToScreenBrightnessLevelDialogFragment()
                    )
                }
                SettingsItem(R.string.do_not_disturb, R.drawable.ic_round_do_not_disturb_24, SettingsItemType.Switch(isDoNotDisturb)) {
                    val manager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Access is asked for only when turning the setting on; turning it off never
                    // opens the system screen. The update below runs in both cases, so the setting
                    // is stored as on while the system screen is open.
                    if (!isDoNotDisturb && !manager.isNotificationPolicyAccessGranted) {
                        startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                    }
                    viewModel.update { updateIsDoNotDisturb(!isDoNotDisturb) }
                }
            }
        }
}
