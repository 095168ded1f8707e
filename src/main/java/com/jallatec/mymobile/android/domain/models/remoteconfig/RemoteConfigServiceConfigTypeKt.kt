/*
 * Constant key strings for the Families inactivity thresholds, inactivity switch and minimum
 * distance and time settings.
 */
package com.jallatec.mymobile.android.domain.models.remoteconfig

// Families
const val SERVICE_FEATURE_FAMILIES_INACTIVITY_DISTANCE_THRESHOLD_METERS_KEY =
    "inactivityThresholdDistanceMeters"
const val SERVICE_FEATURE_FAMILIES_INACTIVITY_TIME_THRESHOLD_SEC_KEY = "inactivityThresholdTimeSec"
const val SERVICE_FEATURE_FAMILIES_SERVICE_INACTIVITY_ENABLED_KEY = "serviceInactivityEnabled"
/**
 * Unlike the threshold keys, minDistance and minTime name no unit.
 */
const val SERVICE_FEATURE_FAMILIES_MIN_DISTANCE_KEY = "minDistance"
const val SERVICE_FEATURE_FAMILIES_MIN_TIME_KEY = "minTime"
