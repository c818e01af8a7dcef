/*
 * Builds the About settings screen as a Compose view hosted in a Fragment. onCreateView sets up
 * transitions and back handling, then composes a Screen holding Header, two SectionTitle headings
 * and their settings sections. Header renders the installed app's launcher icon into a bitmap and
 * shows the app name and a fixed version label. Each legal entry opens WebViewActivity with the
 * page to load passed as an intent extra.
 */
package com.belvinex.noto.settings.about

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.belvinex.noto.R
import com.belvinex.noto.components.Screen
import com.belvinex.noto.settings.SettingsItem
import com.belvinex.noto.settings.SettingsItemType
import com.belvinex.noto.settings.SettingsSection
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.setupMixedTransitions
import com.belvinex.shared.ui.webview.WebViewActivity

/**
 * 关于设置界面
 *
 * 展示应用图标、名称和版本号。
 * 提供隐私政策和用户协议链接。
 */
class AboutSettingsFragment : Fragment() {

    /**
     * Returns null when the fragment has no context, because the whole body runs inside
     * context?.let; otherwise it returns the ComposeView built below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = context?.let { context ->
        setupMixedTransitions()

        // Bound to the view's lifecycle, so the callback ends with this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // While enabled, this callback consumes the back press, so leaving the screen goes
            // through the navigation graph's navigateUp rather than the activity's default back
            // handling.
            navController?.navigateUp()
        }

        ComposeView(context).apply {
            // Lets fragment transitions animate the ComposeView as one unit instead of treating
            // its child views separately.
            isTransitionGroup = true

            setContent {
                // remember keeps the same SnackbarHostState across recompositions, so the host
                // given to Screen is not replaced each time the content recomposes.
                val snackbarHostState = remember { SnackbarHostState() }

                Screen(
                    topBarTitle = stringResource(R.string.about),

                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) {
                    Header()

                    SectionTitle(stringResource(R.string.about))

                    SettingsSection {
                        SettingsItem(
                            text = stringResource(R.string.privacy_policy),
                            type = SettingsItemType.None,
                            icon = painterResource(R.drawable.ic_round_policy_24),
                            onClick = {
                                startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                                    // WebViewActivity reads the page address from the "url" extra,
                                    // so this key has to match the key that activity reads.
                                    putExtra("url", "https://legal.example/privacy_policy/app")
                                })
                            }
                        )

                        SettingsItem(
                            text = stringResource(R.string.user_agreement),
                            type = SettingsItemType.None,
                            icon = painterResource(R.drawable.ic_round_assignment_24),
                            onClick = {
                                startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                                    // Uses the same "url" key as the privacy policy entry, and
                                    // only the address differs.
                                    putExtra("url", "https://legal.example/agreement/app")
                                })
                            }
                        )
                    }

                    SectionTitle(stringResource(R.string.other))

                    SettingsSection {
                        // DeviceInfo is composed inside its own SettingsSection under the "other"
                        // heading.
                        DeviceInfo()
                    }
                }
            }
        }
    }

    @Composable
    private fun Header() {
        // The double-bang throws if the fragment is detached or the icon cannot be loaded, so
        // Header must only run while the fragment is attached.
        val drawable = context?.applicationInfo?.loadIcon(
            requireContext().packageManager
        )!!

        // Render the launcher icon drawable into a bitmap at its intrinsic size
        val launcherIcon = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(launcherIcon)
        // A drawable paints nothing until its bounds are set; matching the bounds to the bitmap's
        // full size makes the icon fill the bitmap exactly.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        Column(
            Modifier.padding(24.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // The bitmap keeps the icon's intrinsic pixel size, and the size modifier scales it on
            // screen to 72 dp.
            Image(
                launcherIcon.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )

            Spacer(Modifier.height(20.dp).fillMaxWidth())

            Text(
                text = stringResource(R.string.app_name),
                style = MaterialTheme.typography.headlineSmall
            )
            // The version shown here is a literal string and is not read from the package info.
            Text(
                text = "1.0.3",
                style = MaterialTheme.typography.labelLarge
            )
        }
    }

    @Composable
    private fun SectionTitle(title: String) {
        // fillMaxWidth lets the heading take the full row width, so its text starts at the
        // column's leading edge.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
