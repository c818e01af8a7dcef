/*
 * Frames each settings screen in AppTheme and a Material 3 Scaffold. The top bar's back icon
 * forwards to the activity's OnBackPressedDispatcher, so it acts like the system back, and the
 * caller's content sits in a scrolling column with 8dp gaps. AppTheme picks the default dark or
 * light colour scheme from isSystemInDarkTheme.
 */
package com.belvinex.noto.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvinex.noto.R

/** A settings screen: a top bar with [topBarTitle] and a back button, above the scrolling [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Screen(topBarTitle: String, snackbarHost: @Composable () -> Unit, content: @Composable () -> Unit) {
    AppTheme {
        // Read during composition; it is null where no owner is provided, and the back button then
        // does nothing.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // In the Column's modifier the order matters: the scaffold padding first keeps content
        // clear of the bars, verticalScroll next limits scrolling to that area, and the 16dp
        // padding last scrolls along with the content.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(topBarTitle) },
                    navigationIcon = {
                        IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                            // The string resource serves as the icon's content description for
                            // accessibility services.
                            Icon(painterResource(R.drawable.ic_round_back_24), stringResource(R.string.back))
                        }
                    },
                )
            },
            snackbarHost = snackbarHost,
        ) { padding ->
            Column(
                Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                Arrangement.spacedBy(8.dp),
            ) { content() }
        }
    }
}

/** Material colours that follow the app's night mode. */
@Composable
fun AppTheme(content: @Composable () -> Unit) =
    MaterialTheme(if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
