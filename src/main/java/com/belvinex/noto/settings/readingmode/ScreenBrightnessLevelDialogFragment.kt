/*
 * A bottom sheet slider whose positions are the indexes of ScreenBrightnessLevel.entries, with
 * each position labelled through BrightnessLabels.
 */
package com.belvinex.noto.settings.readingmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.databinding.SliderViewBinding
import com.belvinex.noto.domain.model.ScreenBrightnessLevel
import com.belvinex.noto.settings.SettingsViewModel
import com.belvinex.noto.util.dialogRoot
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A slider over the brightness levels; each level is stored as the slider stops on it. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ScreenBrightnessLevelDialogFragment : Hilt_ScreenBrightnessLevelDialogFragment() {

    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = dialogRoot(inflater, R.string.screen_brightness_level)
        val slider = SliderViewBinding.inflate(inflater, root, true).slider
        val levels = ScreenBrightnessLevel.entries
        // valueTo is the last index, so value.toInt() indexes levels directly. For example, with
        // six levels the slider runs from 0 to 5.
        slider.valueTo = levels.lastIndex.toFloat()
        slider.setLabelFormatter { getString(BrightnessLabels.getValue(levels[it.toInt()])) }
        // The listener is added only after the stored level is set, so setting the initial value
        // does not write it back.
        viewLifecycleOwner.lifecycleScope.launch {
            slider.value = viewModel.settings.screenBrightnessLevel.first().ordinal.toFloat()
            slider.addOnChangeListener { _, value, _ -> viewModel.update { updateScreenBrightnessLevel(levels[value.toInt()]) } }
        }
        return root
    }
}
