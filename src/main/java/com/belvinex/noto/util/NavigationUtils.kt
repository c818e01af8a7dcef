package com.belvinex.noto.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.transition.MaterialSharedAxis

/** The NavController of this fragment's host, or null while the fragment is not in a nav host. */
val Fragment.navController: NavController?
    get() = try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }

/** Shared-axis transitions for a screen that is entered and left along the z axis. */
fun Fragment.setupMixedTransitions() {
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
}
