package com.jallatec.mymobile.android.domain.models.config

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

/**
 * The constructor is private, so every instance is built through the companion invoke, which never
 * leaves a field unset.
 */
data class FamiliesServiceConfig private constructor(
    /**
     * The minimum time interval to be maintained between two location updates. The time unit is
     * milliseconds.
     */
    val minTimeBetweenLocationUpdatesMillis: Long,
    /**
     * The minimum distance desired between two location updates. The distance unit is meters.
     */
    val minDistanceBetweenLocationUpdatesMeters: Float,
    /**
     * A flag to enable/disable the inactivity feature of the service.
     */
    val isServiceInactivityFeatureEnabled: Boolean,
    /**
     * The inactivity time threshold. The time unit is milliseconds.
     */
    val inactivityTimeThresholdMillis: Long,
    /**
     * The inactivity distance threshold. The distance unit is meters.
     */
    val inactivityDistanceThresholdMeters: Float
) : EntityModel, Serializable {
    companion object {
        /**
         * Java callers reach this factory as Companion.invoke and must pass every argument, since
         * the defaults apply only from Kotlin.
         */
        @JvmName("invoke")
        operator fun invoke(
            minTimeBetweenLocationUpdatesMillis: Long? = null,
            minDistanceBetweenLocationUpdatesMeters: Float? = null,
            isServiceInactivityFeatureEnabled: Boolean? = null,
            inactivityTimeThresholdMillis: Long? = null,
            inactivityDistanceThresholdMeters: Float? = null
        ): FamiliesServiceConfig {
            // Each null argument falls back to its default: passing only a time of 30000 gives 100
            // m displacement, inactivity enabled and a 180000 ms threshold.
            val instance = FamiliesServiceConfig(
                minTimeBetweenLocationUpdatesMillis = minTimeBetweenLocationUpdatesMillis
                    ?: DEFAULT_LOCATION_TRACKING_INTERVAL_MILLIS,
                minDistanceBetweenLocationUpdatesMeters = minDistanceBetweenLocationUpdatesMeters
                    ?: DEFAULT_LOCATION_TRACKING_MINIMUM_DISPLACEMENT_METERS,
                isServiceInactivityFeatureEnabled = isServiceInactivityFeatureEnabled
                    ?: DEFAULT_IS_SERVICE_INACTIVITY_FEATURE_ENABLED,
                inactivityTimeThresholdMillis = inactivityTimeThresholdMillis
                    ?: DEFAULT_INACTIVITY_TIME_THRESHOLD_MILLIS,
                inactivityDistanceThresholdMeters = inactivityDistanceThresholdMeters
                    ?: DEFAULT_INACTIVITY_DISTANCE_THRESHOLD_METERS
            )
            return instance
        }
    }
}
