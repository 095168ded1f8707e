package com.jallatec.mymobile.android.refactor.maintenancemode.ui

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.DevMenu
import com.jallatec.mymobile.android.utils.safeShow

/**
 * Runs once the dev menu password was right on the maintenance screen: opens the dev menu there.
 */
class DestinationActivationCallback(
    private val activity: MaintenanceModeActivity,
) : () -> Unit {
    override fun invoke() {
        DevMenu().safeShow(activity.supportFragmentManager, null)
    }
}
