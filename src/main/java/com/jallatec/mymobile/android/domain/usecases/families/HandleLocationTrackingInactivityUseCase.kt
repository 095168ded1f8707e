/*
 * Declares a suspending contract that takes a location and returns an inactivity detection result
 * or null. Each implementation decides how inactivity is judged.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.families.InactivityDetectionResult
import com.jallatec.mymobile.android.domain.models.location.VSLocation

interface HandleLocationTrackingInactivityUseCase {
    suspend operator fun invoke(
        location: VSLocation,
    ): InactivityDetectionResult?
}
