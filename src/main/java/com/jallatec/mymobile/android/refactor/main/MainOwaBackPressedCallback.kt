/*
 * Back-press handling for the main activity, enabled from construction. If the web view is shown
 * and no fragment host is visible, the press is posted to the web app as an event. Otherwise the
 * presenter is told whether the back stack is empty.
 */
package com.jallatec.mymobile.android.refactor.main

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.js.AndroidBackButtonPressedEvent
import com.jallatec.mymobile.android.utils.isBackStackEmpty

class MainOwaBackPressedCallback(
    val activity: MainOwaActivity,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.mixin.isFragmentHostVisible() && activity.binding.webViewOwa.visibility == View.VISIBLE) {
            OWAEventBus.postEvent(AndroidBackButtonPressedEvent())
        } else {
            if (activity.isBackStackEmpty()) {
                activity.presenter.onBackStackEmpty()
            } else if (!activity.isBackStackEmpty()) {
                activity.presenter.onBackStackNotEmpty()
            }
        }
    }
}
