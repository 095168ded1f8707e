/*
 * Declares a source for the battery level as an integer percentage.
 */
package com.jallatec.mymobile.android.domain.providers

interface BatteryLevelProvider {
    val batteryPercentage: Int
}
