/*
 * Classifies which alarms an installation offers; getAvailableAlarms returns every value but
 * LOADING.
 */
package com.jallatec.mymobile.android.domain.utils

enum class InstallationAlarms {
    SINGLE_ALARM,
    MULTIPLE_ALARMS,
    UNAVAILABLE_ALARMS,
    LOADING
}
