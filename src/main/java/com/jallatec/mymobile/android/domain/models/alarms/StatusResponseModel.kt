/*
 * Holds one status reply as raw text, together with the main alarm status and the perimeter alarm
 * status, as an EntityModel.
 */
package com.jallatec.mymobile.android.domain.models.alarms

import com.jallatec.mymobile.android.domain.models.EntityModel

data class StatusResponseModel(
    val rawStatus: String,
    val mainAlarmStatus: MainAlarmStatusModel,
    val perimetralAlarmStatus: PerimetralAlarmStatusModel
) : EntityModel
