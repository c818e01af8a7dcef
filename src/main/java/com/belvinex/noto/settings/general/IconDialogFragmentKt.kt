@file:JvmName("IconDialogFragmentKt")

package com.belvinex.noto.settings.general

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val IconSize = 64.dp

/**
 * Sp units scale with the user's font size setting. IconSize, in dp, does not.
 */
internal val IconFontSize = 18.sp
