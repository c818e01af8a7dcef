/*
 * Builds the about screen's three text lines: the installed version name read from the package
 * manager, the Android release with its API level, and the device maker and model. Each line is
 * shown as medium body text in a padded column.
 */
package com.belvinex.noto.settings.about

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvinex.noto.R

/** The app's version and the device it runs on, as an issue report asks for them. */
@Composable
fun DeviceInfo() {
    val context = LocalContext.current
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    Column(Modifier.padding(16.dp)) {
        // The list order is the order shown, from top to bottom.
        listOf(
            "${stringResource(R.string.version)}: $version",
            "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "${Build.MANUFACTURER} ${Build.MODEL}",
        ).forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}
