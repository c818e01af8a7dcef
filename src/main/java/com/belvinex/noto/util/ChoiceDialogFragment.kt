package com.belvinex.noto.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.annotation.StringRes
import com.belvinex.noto.databinding.DialogFragmentToolbarBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton

/** A bottom sheet with a title and one radio button per choice; picking one calls [onChoice] and closes it. */
abstract class ChoiceDialogFragment : BottomSheetDialogFragment() {

    @get:StringRes
    protected abstract val titleRes: Int

    /** Each choice with its label. */
    protected abstract val choices: List<Pair<Enum<*>, Int>>

    protected abstract fun onChoice(choice: Enum<*>)

    private lateinit var group: RadioGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        DialogFragmentToolbarBinding.inflate(inflater, root, true).tvDialogTitle.setText(titleRes)
        val padding = (16 * resources.displayMetrics.density).toInt()
        group = RadioGroup(context).apply { setPadding(padding, 0, padding, padding) }
        choices.forEach { (choice, label) ->
            group.addView(MaterialRadioButton(context).apply {
                id = View.generateViewId()
                tag = choice
                setText(label)
            })
        }
        root.addView(group)
        return root
    }

    /** Checks the button of [choice] without reporting it as picked. */
    protected fun showChoice(choice: Enum<*>) {
        group.setOnCheckedChangeListener(null)
        group.findViewWithTag<View>(choice)?.let { group.check(it.id) }
        group.setOnCheckedChangeListener { _, checkedId ->
            val choice = group.findViewById<View>(checkedId)?.tag as? Enum<*> ?: return@setOnCheckedChangeListener
            onChoice(choice)
            dismiss()
        }
    }
}
