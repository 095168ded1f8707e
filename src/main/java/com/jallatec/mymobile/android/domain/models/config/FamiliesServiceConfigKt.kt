/*
 * Holds the fallbacks that FamiliesServiceConfig's factory substitutes whenever one of its
 * arguments is null.
 */
@file:JvmName("FamiliesServiceConfigKt")

package com.jallatec.mymobile.android.domain.models.config

import java.util.concurrent.TimeUnit

/**
 * TimeUnit turns 60 seconds into 60000 here, and 180 seconds into 180000 below, at runtime, so
 * these two cannot be const.
 */
val DEFAULT_LOCATION_TRACKING_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(60)
const val DEFAULT_LOCATION_TRACKING_MINIMUM_DISPLACEMENT_METERS: Float = 100f
val DEFAULT_INACTIVITY_TIME_THRESHOLD_MILLIS = TimeUnit.SECONDS.toMillis(180)
const val DEFAULT_INACTIVITY_DISTANCE_THRESHOLD_METERS = 100f
const val DEFAULT_IS_SERVICE_INACTIVITY_FEATURE_ENABLED: Boolean = true
