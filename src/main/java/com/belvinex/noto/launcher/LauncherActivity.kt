/*
 * Shows a launcher screen that makes the user consent to a privacy policy, then runs a splash-ad
 * sequence before opening AppActivity. ContentView collects state flows from LauncherViewModel and
 * SplashAdViewModel, and each LaunchedEffect reacts when its key turns true or non-null. The order
 * is: consent is recorded, the SDK is initialised and the ad config fetched, the ads SDK is
 * initialised with a callback, and the splash ad is loaded into adContainer and shown. A failed
 * config request, disabled ads, a failed ads-SDK init or a finished splash each lead to
 * goToMainActivity, which starts AppActivity and finishes this one.
 */
package com.belvinex.noto.launcher

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.android.material.internal.EdgeToEdgeUtils
import com.belvinex.noto.AppActivity
import com.belvinex.noto.NotoApplication
import com.belvinex.noto.R
import com.belvinex.shared.ui.webview.WebViewActivity
import com.belvinex.shared.viewmodel.LauncherViewModel
import com.belvinex.shared.viewmodel.SplashAdViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class LauncherActivity : Hilt_LauncherActivity() {
    private val viewModel by viewModels<LauncherViewModel>()
    private val adViewModel by viewModels<SplashAdViewModel>()

    /**
     * Assigned only inside the AndroidView factory in onCreate. The splash-ad load and the view
     * attach below read it, so they rely on that factory having run first.
     */
    lateinit var adContainer: FrameLayout

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        EdgeToEdgeUtils.setLightStatusBar(window, false)
        setContent {
            ContentView()
            // The factory runs when the view is first composed and returns a full-size FrameLayout
            // that the splash ad view is later added to.
            AndroidView(factory = { context ->
                adContainer =
                    FrameLayout(this).also { it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) }
                adContainer
            })
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ContentView() {
        // Because confirmValueChange always returns false, gestures cannot change the sheet's
        // state, so the user cannot swipe the consent sheet away.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = false, confirmValueChange = { false })
        val coroutineScope = rememberCoroutineScope()
        val showAgreePrivacyDialog = viewModel.showAgreePrivacyDialog.collectAsState().value
        if (showAgreePrivacyDialog) {
            val properties = ModalBottomSheetDefaults.properties()
            // Shown only while showAgreePrivacyDialog is true. Back-press dismissal is turned off,
            // the default secure policy and focusability are kept, and zero window insets stop the
            // sheet from adding padding for the system bars.
            ModalBottomSheet(
                onDismissRequest = {
                    viewModel.closeAgreePrivacyDialog()
                },
                sheetState = sheetState,
                properties = ModalBottomSheetProperties(
                    securePolicy = properties.securePolicy,
                    isFocusable = properties.isFocusable,
                    shouldDismissOnBackPress = false
                ),
                windowInsets = WindowInsets(0),
            ) {
                Column(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val agreementUrl = "https://legal.example/agreement/doc-0001"
                    val privacyPolicyUrl = "https://legal.example/privacy_policy/doc-0001"
                    // The two URLs fill the format arguments of the privacy_policy_content string
                    // resource, which HtmlText renders. A tapped link opens in WebViewActivity,
                    // passed under the "url" extra.
                    val privacyPolicyContent =
                        getString(
                            R.string.privacy_policy_content,
                            agreementUrl,
                            privacyPolicyUrl,
                        )
                    HtmlText(privacyPolicyContent.trimIndent()) { url ->
                        val intent = Intent(this@LauncherActivity, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        startActivity(intent)
                    }
                    Spacer(Modifier.padding(12.dp))
                    // The hide animation runs first. invokeOnCompletion fires when that job ends,
                    // including by cancellation, and consent is recorded only if the sheet is no
                    // longer visible at that point.
                    Button(
                        onClick = {
                            coroutineScope
                                .launch { sheetState.hide() }
                                .invokeOnCompletion {
                                    if (!sheetState.isVisible) {
                                        viewModel.clickAgreePrivacy()
                                    }
                                }
                        },
                    ) {
                        Text(getString(R.string.agree_continue))
                    }
                    Spacer(Modifier.padding(6.dp))
                    // Exiting without consent just finishes the activity, so no SDK is
                    // initialised.
                    TextButton(
                        onClick = { finish() },
                    ) {
                        Text(getString(R.string.exit))
                    }
                }
            }
        }
        val agreePrivacyPolicy = viewModel.agreePrivacyPolicy.collectAsState().value
        // 当用户同意隐私政策后，初始化SDK
        LaunchedEffect(agreePrivacyPolicy) {
            if (agreePrivacyPolicy) {
                (application as NotoApplication).initSDK()
                adViewModel.getAdConfig()
            }
        }
        val adConfig = adViewModel.adConfig.collectAsState().value
        // A null config means no answer has arrived yet. An enabled config initialises the ads
        // SDK, and its success callback loads the splash ad into adContainer. A failed init or a
        // disabled config goes straight to AppActivity.
        LaunchedEffect(adConfig) {
            if (adConfig != null) {
                if (adConfig.isEnable) {
                    // 字节SDK
                    (application as NotoApplication).initAdsSdk(adConfig, object : TTAdSdk.Callback {
                        override fun success() {
                            adViewModel.loadSplashAd(this@LauncherActivity, adConfig, adContainer)
                        }

                        override fun fail(code: Int, message: String?) {
                            goToMainActivity()
                        }

                    })
                } else {
                    goToMainActivity()
                }
            }
        }
        // A failed config request also skips ads and goes on to AppActivity.
        val adConfigRequestFail = adViewModel.adConfigRequestFail.collectAsState().value
        LaunchedEffect(adConfigRequestFail) {
            if (adConfigRequestFail) {
                goToMainActivity()
            }
        }
        val splashAdFinish = adViewModel.splashAdFinish.collectAsState().value
        LaunchedEffect(splashAdFinish) {
            if (splashAdFinish) {
                goToMainActivity()
            }
        }
        // Adding a view that already has a parent throws, so an attached view is left alone.
        // Otherwise, earlier children are cleared so that only this ad is shown.
        val splashAdView = adViewModel.splashAdView.collectAsState().value
        LaunchedEffect(splashAdView) {
            if (splashAdView != null && splashAdView.parent == null) {
                adContainer.removeAllViews()
                adContainer.addView(splashAdView)
            }
        }
    }

    /**
     * Calling finish() after starting AppActivity removes the launcher from the back stack, so
     * pressing back on the main screen does not return here.
     */
    private fun goToMainActivity() {
        startActivity(Intent(this, AppActivity::class.java))
        finish()
    }

    // Back navigation is ignored on the launcher screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
