package com.belvinex.noto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belvinex.noto.databinding.DialogFragmentToolbarBinding
import com.belvinex.noto.databinding.ProgressIndicatorItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The title argument over a running progress indicator; the screen that opened it closes it when its work ends. */
class ProgressIndicatorDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        DialogFragmentToolbarBinding.inflate(inflater, root, true).tvDialogTitle.text = requireArguments().getString("title")
        ProgressIndicatorItemBinding.inflate(inflater, root, true)
        return root
    }
}
