package com.jallatec.mymobile.android.refactor.locationtracking.worker

/**
 * The string must match exactly wherever this key is written and read.
 */
const val KEY_TRIGGERED_BY_HIGH_PRIORITY_NOTIFICATION = "triggered_by_high_priority_notification"
