/*
 * Wraps a settings screen's Compose content in a view that a fragment can return from
 * onCreateView. It also provides a SettingsItem overload that resolves string and drawable
 * resources.
 */
package com.belvinex.noto.settings

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.belvinex.noto.components.Screen
import com.belvinex.noto.util.setupMixedTransitions

/** A settings screen's view: [content] under a top bar titled [titleRes]. */
fun Fragment.settingsScreen(@StringRes titleRes: Int, content: @Composable () -> Unit): View {
    setupMixedTransitions()
    return ComposeView(requireContext()).apply {
        // Makes fragment transitions animate the ComposeView as one unit rather than its children.
        isTransitionGroup = true
        // An empty snackbarHost, since these screens show no snackbars.
        setContent { Screen(stringResource(titleRes), snackbarHost = {}, content) }
    }
}

/** A [SettingsItem] from resources. */
@Composable
fun SettingsItem(@StringRes text: Int, @DrawableRes icon: Int, type: SettingsItemType = SettingsItemType.None, onClick: () -> Unit) =
    SettingsItem(stringResource(text), type, painterResource(icon), onClick)
