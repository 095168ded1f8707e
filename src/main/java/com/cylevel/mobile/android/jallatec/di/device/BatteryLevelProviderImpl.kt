/*
 * Reads the battery charge through the platform BatteryManager, using the injected application
 * context.
 */
package com.cylevel.mobile.android.jallatec.di.device

import android.content.Context
import android.os.BatteryManager
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider
import javax.inject.Inject

class BatteryLevelProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BatteryLevelProvider {
    /**
     * The battery charge in percent, read anew on each access.
     */
    override val batteryPercentage: Int
        get() {
            // getSystemService may return null, hence the nullable cast. In that case the getter
            // reports 0 instead of throwing, and otherwise the platform value is returned
            // unchanged.
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
            return batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        }
}
