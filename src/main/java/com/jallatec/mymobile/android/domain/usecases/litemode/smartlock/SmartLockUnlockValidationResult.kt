/*
 * Models the outcome of checking whether a smart lock may be unlocked. Both cases carry the main
 * and perimetral alarm statuses that were checked. Only Blocked adds a reason, which the open-door
 * use case passes into its Blocked operation result.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockBlockedReason
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel

/**
 * Sealed, so the open-door use case's when over it covers both cases without an else branch.
 */
sealed class SmartLockUnlockValidationResult {
    data class Allowed(
        val mainAlarmStatus: MainAlarmStatusModel,
        val perimetralAlarmStatus: PerimetralAlarmStatusModel
    ) : SmartLockUnlockValidationResult()

    /**
     * The open-door use case sends no unlock request for this case and reads only reason from it.
     */
    data class Blocked(
        val reason: LiteModeSmartLockBlockedReason,
        val mainAlarmStatus: MainAlarmStatusModel,
        val perimetralAlarmStatus: PerimetralAlarmStatusModel
    ) : SmartLockUnlockValidationResult()
}
