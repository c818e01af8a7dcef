package com.belvinex.noto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belvinex.noto.databinding.DialogFragmentToolbarBinding
import com.belvinex.noto.util.navController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/** The key under which a confirmation is set (true) in the caller's back stack entry. */
const val ConfirmationKey = "confirmation"

/**
 * Asks to confirm an action (arguments confirmation, description, btn_text). The button sets
 * [ConfirmationKey] to true in the SavedStateHandle of the caller's back stack entry and closes.
 */
class ConfirmationDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = inflater.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, 0, 0, padding)
        }
        DialogFragmentToolbarBinding.inflate(inflater, root, true).tvDialogTitle.text = args.getString("confirmation")
        root.addView(MaterialTextView(context).apply {
            id = R.id.tv_confirmation
            text = args.getString("description")
            setPadding(padding, 0, padding, padding)
        })
        root.addView(MaterialButton(context).apply {
            text = args.getString("btn_text")
            setOnClickListener {
                navController?.previousBackStackEntry?.savedStateHandle?.set(ConfirmationKey, true)
                navController?.navigateUp()
            }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            marginStart = padding
            marginEnd = padding
        })
        return root
    }
}
