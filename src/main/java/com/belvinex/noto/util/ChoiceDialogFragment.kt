package com.belvinex.noto.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.belvinex.noto.R
import com.belvinex.noto.databinding.DialogFragmentToolbarBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch

/** A bottom sheet with a title and one radio button per choice; picking one calls [onChoice] and closes it. */
abstract class ChoiceDialogFragment : BottomSheetDialogFragment() {

    @get:StringRes
    protected abstract val titleRes: Int

    /** Each choice with its label. */
    protected abstract val choices: List<Pair<Enum<*>, Int>>

    protected abstract fun onChoice(choice: Enum<*>)

    /** The stored choice, checked when the sheet opens. */
    protected abstract suspend fun storedChoice(): Enum<*>

    private lateinit var group: RadioGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = dialogRoot(inflater, titleRes)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { showChoice(storedChoice()) }
    }

    /** Checks the button of [choice] without reporting it as picked. */
    private fun showChoice(choice: Enum<*>) {
        group.setOnCheckedChangeListener(null)
        group.findViewWithTag<View>(choice)?.let { group.check(it.id) }
        group.setOnCheckedChangeListener { _, checkedId ->
            val choice = group.findViewById<View>(checkedId)?.tag as? Enum<*> ?: return@setOnCheckedChangeListener
            onChoice(choice)
            dismiss()
        }
    }
}

/** A bottom sheet's vertical root, headed by the dialog toolbar titled [titleRes]. */
fun dialogRoot(inflater: LayoutInflater, @StringRes titleRes: Int): LinearLayout =
    LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
        DialogFragmentToolbarBinding.inflate(inflater, this, true).tvDialogTitle.setText(titleRes)
    }

/** [dialogRoot] with a row for each option: its text, its icon and the directions a tap navigates by. */
fun Fragment.optionsView(inflater: LayoutInflater, @StringRes titleRes: Int, options: List<Triple<Int, Int, NavDirections>>): View {
    val root = dialogRoot(inflater, titleRes)
    options.forEach { (text, icon, directions) -> root.addDialogItem(text, icon) { navController?.navigate(directions) } }
    return root
}

/** Adds a dialog row with [text] and [icon]; a tap calls [onClick]. */
fun LinearLayout.addDialogItem(@StringRes text: Int, @DrawableRes icon: Int, onClick: () -> Unit) {
    addView(MaterialTextView(context, null, 0, R.style.DialogItem).apply {
        setText(text)
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        setOnClickListener { onClick() }
    })
}
