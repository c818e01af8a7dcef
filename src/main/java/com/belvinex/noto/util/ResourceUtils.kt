/*
 * Maps each NotoColor to its colorAccent colour resource id; the widgets pass that id to
 * ContextCompat.getColor to tint folder icons and note labels.
 */
package com.belvinex.noto.util

import androidx.annotation.ColorRes
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.NotoColor

/** The colorAccent* colour of this folder colour. */
@ColorRes
fun NotoColor.toResource(): Int = when (this) {
    // The when has no else branch, so a new NotoColor value without a row here stops compilation
    // instead of quietly falling back to some default colour.
    NotoColor.Gray -> R.color.colorAccentGray
    NotoColor.Blue -> R.color.colorAccentBlue
    NotoColor.Pink -> R.color.colorAccentPink
    NotoColor.Cyan -> R.color.colorAccentCyan
    NotoColor.Purple -> R.color.colorAccentPurple
    NotoColor.Red -> R.color.colorAccentRed
    NotoColor.Yellow -> R.color.colorAccentYellow
    NotoColor.Orange -> R.color.colorAccentOrange
    NotoColor.Green -> R.color.colorAccentGreen
    NotoColor.Brown -> R.color.colorAccentBrown
    NotoColor.BlueGray -> R.color.colorAccentBlueGray
    NotoColor.Teal -> R.color.colorAccentTeal
    NotoColor.Indigo -> R.color.colorAccentIndigo
    NotoColor.DeepPurple -> R.color.colorAccentDeepPurple
    NotoColor.DeepOrange -> R.color.colorAccentDeepOrange
    NotoColor.DeepGreen -> R.color.colorAccentDeepGreen
    NotoColor.LightBlue -> R.color.colorAccentLightBlue
    NotoColor.LightGreen -> R.color.colorAccentLightGreen
    NotoColor.LightRed -> R.color.colorAccentLightRed
    NotoColor.LightPink -> R.color.colorAccentLightPink
    NotoColor.Black -> R.color.colorAccentBlack
}
