package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockBlockedReason
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Validator for alarm state in the context of smart lock operations.
 *
 * This validator ensures that smart lock unlock operations are only allowed
 * when the alarm system is completely disarmed:
 *
 * 1. Main alarm must be disarmed
 * 2. Perimetral (perimeter) alarm must be disarmed
 * 3. All statuses must be known
 *
 */
class AlarmSmartLockValidator
    @Inject
    constructor() {
        /**
         * Validates whether a smart lock unlock operation is allowed based on the current alarm state.
         *
         * Requires BOTH main alarm AND perimetral alarm to be completely disarmed.
         *
         * @param cachedAlarmStatus The cached alarm status to validate
         * @return Single emitting SmartLockUnlockValidationResult indicating if the operation is allowed
         */
        fun validateUnlockOperation(cachedAlarmStatus: CachedAlarmStatus): Single<SmartLockUnlockValidationResult> {
            // The conversion only reuses the status fields, and nothing else in the response is
            // read.
            val statusResponse: StatusResponseModel = cachedAlarmStatus.toStatusResponse()

            val isMainAlarmArmed = statusResponse.mainAlarmStatus.isArmed()
            val isPerimetralAlarmArmed = statusResponse.perimetralAlarmStatus.isArmed()
            val isMainAlarmUnknown = statusResponse.mainAlarmStatus.isUnknown()
            val isPerimetralAlarmUnknown = statusResponse.perimetralAlarmStatus.isUnknown()

            val validationResult =
                when {
                    // Armed is checked before unknown, so when one alarm is armed and the other
                    // unknown, the reason given is ALARM_ARMED.
                    isMainAlarmArmed || isPerimetralAlarmArmed -> {
                        SmartLockUnlockValidationResult.Blocked(
                            reason = LiteModeSmartLockBlockedReason.ALARM_ARMED,
                            mainAlarmStatus = statusResponse.mainAlarmStatus,
                            perimetralAlarmStatus = statusResponse.perimetralAlarmStatus,
                        )
                    }

                    // An unknown state also blocks, because unlocking needs both states known and
                    // not armed.
                    isMainAlarmUnknown || isPerimetralAlarmUnknown -> {
                        SmartLockUnlockValidationResult.Blocked(
                            reason = LiteModeSmartLockBlockedReason.ALARM_STATE_UNKNOWN,
                            mainAlarmStatus = statusResponse.mainAlarmStatus,
                            perimetralAlarmStatus = statusResponse.perimetralAlarmStatus,
                        )
                    }

                    else -> {
                        // This is reached only when neither alarm is armed or unknown.
                        SmartLockUnlockValidationResult.Allowed(
                            mainAlarmStatus = statusResponse.mainAlarmStatus,
                            perimetralAlarmStatus = statusResponse.perimetralAlarmStatus,
                        )
                    }
                }

            // The check itself runs synchronously at call time, and Single.just only wraps the
            // computed result without emitting an error.
            return Single.just(validationResult)
        }
    }
