/*
 * Shows the launcher icons as a three-column grid in a bottom sheet, each cell holding the icon's
 * mipmap image with its label below. The grid is drawn in Compose inside the view-based
 * dialogRoot. The stored icon, collected from SettingsViewModel, marks its cell as selected.
 * Tapping a cell stores that icon through viewModel.update and then dismisses the sheet.
 */
package com.belvinex.noto.settings.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.belvinex.noto.R
import com.belvinex.noto.components.AppTheme
import com.belvinex.noto.settings.SettingsViewModel
import com.belvinex.noto.util.dialogRoot
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * This is the edge length of each icon image. Cells are sized by weight, so it fixes only the
 * image, not the cell's width.
 */
internal val IconSize = 64.dp

/**
 * Sp units scale with the user's font size setting. IconSize, in dp, does not.
 */
internal val IconFontSize = 18.sp

/** Picks the app icon among the launcher icons; the app enables its launcher entry (NotoApplication). */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class IconDialogFragment : Hilt_IconDialogFragment() {

    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        dialogRoot(inflater, R.string.app_icon).apply {
            addView(ComposeView(context).apply {
                setContent { AppTheme {
                    // The value is null until the flow emits, so no cell is marked as selected on
                    // the first frame.
                    val selected by viewModel.settings.icon.collectAsState(null)
                    Column(Modifier.padding(8.dp)) {
                        // Icons.entries follows the map's insertion order, and chunked(3) splits
                        // it into rows of three. With ten icons the last row holds one cell, which
                        // takes the full width because its weight of 1f is shared only within that
                        // row.
                        Icons.entries.chunked(3).forEach { row ->
                            Row {
                                row.forEach { (icon, labelAndMipmap) ->
                                    Column(
                                        Modifier.weight(1f).selectable(icon == selected) {
                                            // Stores the picked icon, then closes the sheet.
                                            // Tapping the already selected cell stores the same
                                            // icon again.
                                            viewModel.update { updateIcon(icon) }
                                            dismiss()
                                        }.padding(8.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // The image has no content description because the label
                                        // text beneath it names the icon.
                                        Image(painterResource(labelAndMipmap.second), null, Modifier.size(IconSize))
                                        Text(
                                            stringResource(labelAndMipmap.first),
                                            color = MaterialTheme.colorScheme.onSurface,
                                            fontSize = IconFontSize,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                }
                            }
                        }
                    }
                } }
            })
        }
}
