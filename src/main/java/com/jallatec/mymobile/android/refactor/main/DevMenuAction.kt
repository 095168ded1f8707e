/*
 * Runs one developer action on the activity, chosen by an integer kind: showing the dev menu,
 * building a key handler, asking the presenter for the dev menu dialog, or opening the contact
 * picker.
 */
package com.jallatec.mymobile.android.refactor.main

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.DevMenu
import com.jallatec.mymobile.android.refactor.locationtracking.ContactPickerCallback
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.cysatro.owa.android.utils.DevMenuKeyHandler

/**
 * Developer actions of [MainOwaActivity]; [kind] selects the action.
 */
@Suppress("CheckInternal")
class DevMenuAction(
    private val activity: MainOwaActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val devMenu = DevMenu()
                devMenu.safeShow(activity.supportFragmentManager, null)
            }

            // Only this branch returns a real value. The handler's callback creates this class
            // again with kind 2, so it ends up at the presenter call below.
            1 -> return DevMenuKeyHandler(activity) { DevMenuAction(activity, 2)() }

            2 -> activity.presenter.onShowDevMenuDialog()

            else -> activity.launchMultipleContactPicker(4, ContactPickerCallback(14))
        }
        return Unit
    }
}
