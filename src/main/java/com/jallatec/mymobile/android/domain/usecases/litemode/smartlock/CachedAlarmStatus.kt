package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel

/**
 * Represents a cached alarm status with timestamp for tracking when it was retrieved.
 */
data class CachedAlarmStatus(
    val mainAlarmStatus: MainAlarmStatusModel,
    val perimetralAlarmStatus: PerimetralAlarmStatusModel,
    val timestamp: Long,
) {
    /**
     * Converts this cached status to a StatusResponseModel.
     */
    fun toStatusResponse(): StatusResponseModel =
        StatusResponseModel(
            "",
            mainAlarmStatus = mainAlarmStatus,
            perimetralAlarmStatus = perimetralAlarmStatus,
        )
}
