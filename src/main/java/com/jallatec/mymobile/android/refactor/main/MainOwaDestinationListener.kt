/*
 * Navigation listener for the main activity. When the destination becomes the web placeholder and
 * the stored "lite_web_crash" flag is true, it asks the presenter to load the web app URL.
 */
package com.jallatec.mymobile.android.refactor.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl
import com.jallatec.mymobile.android.presentation.common.main.MainOwaContract

class MainOwaDestinationListener(
    val activity: MainOwaActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // A new storage instance is built on each check, and because the id test comes first,
        // storage is only read for the placeholder destination.
        if (
            destination.id == R.id.webPlaceholderFragment &&
            StorageSystemImpl(activity).getBoolean("lite_web_crash")
        ) {
            (activity.presenter as MainOwaContract.Presenter).onLoadWebAppUrl()
        }
    }
}
