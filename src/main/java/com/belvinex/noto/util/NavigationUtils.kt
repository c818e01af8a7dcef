package com.belvinex.noto.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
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

/** Whether the graph declares the action [actionId] from the current destination. */
fun NavController.canNavigate(actionId: Int): Boolean =
    (currentDestination?.getAction(actionId) ?: graph.getAction(actionId)) != null

/** Navigates when the action is declared; destinations of later parts are left out until they exist. */
fun NavController.navigateIfDeclared(actionId: Int, args: Bundle? = null): Boolean =
    canNavigate(actionId).also { if (it) navigate(actionId, args) }

fun NavController.navigateIfDeclared(directions: NavDirections): Boolean =
    navigateIfDeclared(directions.actionId, directions.arguments)
