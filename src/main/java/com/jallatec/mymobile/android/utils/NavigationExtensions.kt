@file:JvmName("NavigationExtensions")

package com.jallatec.mymobile.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.cylevel.mobile.android.jallatec.R

const val JALLATEC_APP = "com.jallatec.cysatro.owa"
const val ARLO_APP_PACKAGE_NAME = "com.arlo.app"
const val JALLATEC_GUARDIAN_APP = "com.jallatec.assistance"
const val MEDIC_SERVICE_APP_PACKAGE_NAME = "com.meetingdoctors.chatmedico"

/**
 * Checks if the app is installed
 *
 * @param packageName The name of the package to be validated
 *
 * @return Boolean True if the app is installed
 */
fun Context.isAppInstalled(packageName: String): Boolean = packageManager.getLaunchIntentForPackage(packageName) != null

/**
 * Tries to opens the app if it is installed. If there is no app, it will redirect to the store url
 *
 * @param packageName The name of the package to be validated
 */
fun Activity.navigateToAppOrStore(packageName: String = JALLATEC_APP) {
    // Installed means the package exposes a launch intent, so packages without one go to the
    // store.
    if (isAppInstalled(packageName)) {
        try {
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            // There could has been an uninstall between isAppInstalled() and startActivity()
            navigateToStore(packageName)
        }
    } else {
        navigateToStore(packageName)
    }
}

/**
 * Opens the Store
 *
 * @param packageName The name of the package to be redirection
 */
fun Activity.navigateToStore(packageName: String = JALLATEC_APP) {
    // The market scheme is tried first. When no app handles it, the same listing opens as an https
    // store page.
    try {
        val intent =
            Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=$packageName".toUri()
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

/**
 * Open the URl in the browser
 *
 * @param url link to be opened in a new tab. If the link is empty nothing will happen
 */
fun Activity.navigateToWebsite(url: String) {
    // Blank strings, including whitespace only, open nothing.
    if (url.isNotBlank()) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

/**
 * Safely navigate to a destination within the NavController.
 *
 * @param destination The NavDirections representing the destination to navigate to.
 * @return True if the navigation was successful, false otherwise.
 */
fun NavController.safeNavigate(destination: NavDirections): Boolean {
    // A null current destination, or one without this action, returns false instead of navigating,
    // since navigate would throw for an unknown action.
    return if (currentDestination?.getAction(destination.actionId) != null) {
        navigate(destination)
        true
    } else {
        false
    }
}

fun NavHostFragment.setStartDestination(
    @IdRes destination: Int,
    extras: Bundle? = null,
    @NavigationRes graphId: Int = R.navigation.nav_graph_owa
) {
    // A fresh graph is inflated and its start changed before setGraph, which then opens that start
    // destination with extras as its arguments.
    val graph = navController.navInflater.inflate(graphId)
    graph.setStartDestination(destination)
    navController.setGraph(graph, extras)
}
