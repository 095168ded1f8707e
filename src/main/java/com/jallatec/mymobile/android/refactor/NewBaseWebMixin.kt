/*
 * Base class for web behaviour tied to one MainOwaActivity. It holds the activity, that activity's
 * application context and a fragment-host visibility flag. Subclasses supply lifecycle handling,
 * title validation, authentication, auto-login, the interop manifest and URL options.
 */
package com.jallatec.mymobile.android.refactor

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jallatec.mymobile.android.hybrid.activity.WebAppUrlOptions
import com.jallatec.mymobile.android.hybrid.interop.InterOpManifest
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity

abstract class NewBaseWebMixin(
    activity: MainOwaActivity,
) {
    /**
     * The JVM getter is renamed so it does not clash with getActivity() below, which returns the
     * same object typed as AppCompatActivity.
     */
    @get:JvmName("getMainOwaActivity")
    var activity: MainOwaActivity = activity
    /**
     * Captured once at construction, so reassigning activity later does not update it.
     */
    var context: Context = activity.applicationContext
    /**
     * Starts as true, and within this class only setIsFragmentHostVisible changes it.
     */
    private var fragmentHostVisible = true

    open fun getActivity(): AppCompatActivity = activity

    open fun getApplicationContext(): Context = context

    open fun isFragmentHostVisible(): Boolean = fragmentHostVisible

    open fun setIsFragmentHostVisible(isFragmentHostVisible: Boolean) {
        fragmentHostVisible = isFragmentHostVisible
    }

    abstract fun onActivityResumed()

    abstract fun onDestroy()

    abstract fun validateWebPageTitle(title: String?): Boolean

    abstract fun isAuthenticated(): Boolean

    abstract fun performAutoLoginIfRequired()

    abstract fun getInteropManifest(): InterOpManifest

    abstract fun getWebAppUrlOptions(): WebAppUrlOptions
}
