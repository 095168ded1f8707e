/*
 * Holds one Activity reference per @PerApplication scope, written directly by callers and queried
 * through the ActivityProvider methods.
 */
package com.cylevel.mobile.android.jallatec.startup

import android.app.Activity
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.ActivityProvider
import javax.inject.Inject

/**
 * Holds a reference to the current [Activity], set from outside through [currentActivity].
 */
@PerApplication
class ActivityProviderImpl @Inject constructor() : ActivityProvider {

    @Volatile
    var currentActivity: Activity? = null

    override fun getCurrentActivity(): Any? = currentActivity

    override fun isCurrentActivity(activityClass: Class<*>): Boolean {
        // Reading the field once into a local keeps a concurrent change from splitting the null
        // check and the type check.
        val activity = currentActivity ?: return false
        return activityClass.isInstance(activity)
    }
}
