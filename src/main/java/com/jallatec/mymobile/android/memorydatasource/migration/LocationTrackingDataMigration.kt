package com.jallatec.mymobile.android.memorydatasource.migration

import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.utils.GsonExtensions

/**
 * Migrates legacy Families geofence data (inactivity + force_resume) from separate
 * keys into the unified geofences list.
 *
 * Legacy keys:
 * - `families_inactivity_geofence_location` (VSLocation JSON)
 * - `families_health_check_force_resume_geofence_location` (VSLocation JSON)
 *
 * This migration is idempotent — a completion flag ensures it runs only once.
 */
object LocationTrackingDataMigration {

    /**
     * The flag is checked only for presence, so any stored value counts as done; the "true"
     * written below is never read back.
     */
    private const val MIGRATION_COMPLETED_KEY = "geofences_migration_completed_v1"

    private const val LEGACY_INACTIVITY_GEOFENCE_KEY = "families_inactivity_geofence_location"
    private const val LEGACY_FORCE_RESUME_GEOFENCE_KEY =
        "families_health_check_force_resume_geofence_location"

    /**
     * Result of the migration operation.
     */
    sealed class MigrationResult {
        /** Migration completed successfully, migrated [itemCount] items. */
        data class Migrated(val itemCount: Int) : MigrationResult()
        /** Migration was already completed before. */
        data object AlreadyMigrated : MigrationResult()
        /** No legacy data found to migrate. */
        data object NothingToMigrate : MigrationResult()
    }

    /**
     * Runs the migration if it hasn't been completed yet.
     *
     * @param contains Function to check if a key exists
     * @param get Function to read a String value for a key
     * @param getCurrentGeofences Function to get current geofences list
     * @param setGeofences Function to write the geofences list
     * @param remove Function to remove a key
     * @param put Function to write a String value for a key
     * @return [MigrationResult] indicating what happened
     */
    fun migrateIfNeeded(
        contains: (String) -> Boolean,
        get: (String, String) -> String,
        getCurrentGeofences: () -> List<LocationTrackingGeofenceInfo>,
        setGeofences: (List<LocationTrackingGeofenceInfo>) -> Unit,
        remove: (String) -> Unit,
        put: (String, String) -> Unit
    ): MigrationResult {
        // Skip if already migrated
        if (contains(MIGRATION_COMPLETED_KEY)) {
            // Returns before the legacy keys are read, so legacy data written after completion is
            // never picked up.
            return MigrationResult.AlreadyMigrated
        }

        // Counts only entries actually added, and decides between Migrated and NothingToMigrate.
        var migratedCount = 0
        val existingGeofences = getCurrentGeofences().toMutableList()

        // Migrate inactivity geofence if it exists and doesn't already exist in the list
        val legacyInactivityLocation = GsonExtensions.fromJsonString(
            get(LEGACY_INACTIVITY_GEOFENCE_KEY, ""),
            VSLocation::class.java
        )
        // An entry of the same type already in the list wins; the legacy location is dropped and
        // its key is still removed below.
        if (legacyInactivityLocation != null && existingGeofences.none {
                it.type == LocationTrackingGeofenceType.INACTIVITY
            }
        ) {
            // Both ids use the current time in milliseconds and may share it, so the type prefix
            // is what keeps them apart.
            existingGeofences.add(
                LocationTrackingGeofenceInfo(
                    type = LocationTrackingGeofenceType.INACTIVITY,
                    location = legacyInactivityLocation,
                    geofenceId = "migrated_inactivity_${System.currentTimeMillis()}"
                )
            )
            migratedCount++
        }

        // Migrate force_resume geofence if it exists and doesn't already exist in the list
        val legacyForceResumeLocation = GsonExtensions.fromJsonString(
            get(LEGACY_FORCE_RESUME_GEOFENCE_KEY, ""),
            VSLocation::class.java
        )
        if (legacyForceResumeLocation != null && existingGeofences.none {
                it.type == LocationTrackingGeofenceType.FORCE_RESUME
            }
        ) {
            existingGeofences.add(
                LocationTrackingGeofenceInfo(
                    type = LocationTrackingGeofenceType.FORCE_RESUME,
                    location = legacyForceResumeLocation,
                    geofenceId = "migrated_force_resume_${System.currentTimeMillis()}"
                )
            )
            migratedCount++
        }

        // Write the unified list
        setGeofences(existingGeofences)

        // Remove legacy keys
        remove(LEGACY_INACTIVITY_GEOFENCE_KEY)
        // Legacy keys are removed only after the merged list is written, and the flag is set last.
        // If a run stops partway, the next run starts over, and the type checks stop it from
        // adding a second entry of a type.
        remove(LEGACY_FORCE_RESUME_GEOFENCE_KEY)

        // Mark migration as completed
        put(MIGRATION_COMPLETED_KEY, "true")

        // The flag is set even when nothing was added, so NothingToMigrate also ends all later
        // runs.
        return if (migratedCount > 0) {
            MigrationResult.Migrated(migratedCount)
        } else {
            MigrationResult.NothingToMigrate
        }
    }
}
