/*
 * Picks the decoder for a raw status string by installation type. A FAST installation parses the
 * string as AlarmStatusFastModel and a CU installation parses it as AlarmStatusCUModel. The
 * matching extension then yields the main or the perimeter status.
 */
package com.jallatec.mymobile.android.graphqldatasource.utils

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusCUModel
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusFastModel

/**
 * A null receiver, or any type other than FAST or CU, returns UNKNOWN without parsing
 * statusResponse.
 */
fun InstallationTypeModel?.decodeMainAlarmStatus(statusResponse: String): MainAlarmStatusModel =
    when (this) {
        InstallationTypeModel.FAST -> AlarmStatusFastModel.from(statusResponse).decodeMainAlarmStatus()
        InstallationTypeModel.CU -> AlarmStatusCUModel.from(statusResponse).decodeMainAlarmStatus()
        else -> MainAlarmStatusModel.UNKNOWN
    }

/**
 * Uses the same dispatch as the main decoder, but calls from again, so decoding both statuses
 * parses the string twice.
 */
fun InstallationTypeModel?.decodePerimetralAlarmStatus(statusResponse: String): PerimetralAlarmStatusModel =
    when (this) {
        InstallationTypeModel.FAST -> AlarmStatusFastModel.from(statusResponse).decodePerimetralAlarmStatus()
        InstallationTypeModel.CU -> AlarmStatusCUModel.from(statusResponse).decodePerimetralAlarmStatus()
        else -> PerimetralAlarmStatusModel.UNKNOWN
    }
