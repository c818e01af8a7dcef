package com.belvinex.noto.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvinex.noto.R
import com.belvinex.noto.databinding.MainDialogFragmentBinding
import com.belvinex.noto.util.navController
import com.belvinex.noto.util.navigateIfDeclared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The main screen's options: the folders archive, the vault and the settings. */
class MainDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MainDialogFragmentBinding.inflate(inflater, container, false).apply {
            tb.tvDialogTitle.setText(R.string.options)
            tvFoldersArchive.setOnClickListener {
                navController?.navigate(MainDialogFragmentDirections.actionMainDialogFragmentToMainArchiveFragment())
            }
            tvFoldersVault.setOnClickListener {
                navController?.navigateIfDeclared(MainDialogFragmentDirections.actionMainDialogFragmentToMainVaultFragment())
            }
            tvSettings.setOnClickListener {
                navController?.navigate(MainDialogFragmentDirections.actionMainDialogFragmentToSettingsFragment())
            }
        }.root
}
