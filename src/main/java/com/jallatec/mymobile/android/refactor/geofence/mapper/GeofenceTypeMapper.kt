/*
 * Converts between the feature's GeofenceFeatureType and the domain GeofenceType in both
 * directions, one to one across four cases. The list versions map element by element. Both whens
 * are exhaustive expressions without else, so adding a constant to either type breaks compilation
 * until a branch is added here.
 */
package com.jallatec.mymobile.android.refactor.geofence.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.domain.models.geofence.GeofenceType
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType.HealthCheckLocationTracking
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType.InactivityLocationTracking
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType.Unprotected
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType.WalkWithMe
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GeofenceTypeMapper @Inject constructor() {

    /**
     * The names do not line up for every case: HealthCheckLocationTracking becomes
     * LOCATION_TRACKING_FORCE_RESUME.
     */
    fun toDomain(featureType: GeofenceFeatureType): GeofenceType {
        return when (featureType) {
            WalkWithMe -> {
                GeofenceType.WALK_WITH_ME
            }
            InactivityLocationTracking -> {
                GeofenceType.LOCATION_TRACKING_INACTIVITY
            }
            HealthCheckLocationTracking -> {
                GeofenceType.LOCATION_TRACKING_FORCE_RESUME
            }
            Unprotected -> {
                GeofenceType.UNPROTECTED
            }
        }
    }

    /**
     * Keeps order, length and duplicates; an empty list gives an empty list.
     */
    fun toDomainTypes(featureTypes: List<GeofenceFeatureType>): List<GeofenceType> {
        return featureTypes.map { toDomain(it) }
    }

    fun toFeatureType(domainType: GeofenceType): GeofenceFeatureType {
        return when (domainType) {
            GeofenceType.WALK_WITH_ME -> WalkWithMe
            GeofenceType.LOCATION_TRACKING_INACTIVITY -> {
                InactivityLocationTracking
            }
            GeofenceType.LOCATION_TRACKING_FORCE_RESUME -> {
                HealthCheckLocationTracking
            }
            GeofenceType.UNPROTECTED -> Unprotected
        }
    }

    fun toFeatureTypes(domainTypes: List<GeofenceType>): List<GeofenceFeatureType> {
        return domainTypes.map { toFeatureType(it) }
    }
}
