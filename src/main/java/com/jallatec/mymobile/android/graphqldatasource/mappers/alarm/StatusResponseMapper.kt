/*
 * Builds the domain's panel state from a status check reply: the protomResponse code is kept as
 * rawStatus and decoded for the main alarm and for the perimeter by extension functions on the
 * installation's type.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusFastModel
import com.jallatec.mymobile.android.graphqldatasource.utils.decodeMainAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.utils.decodePerimetralAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.CheckAlarmStatus
import javax.inject.Inject

/**
 * Decodes the panel state that a status check reports, for the installation's panel type.
 */
class StatusResponseMapper @Inject constructor() {

    /**
     * When protomResponse is null, rawStatus takes the FAST unknown code "0" whatever the panel
     * type, and both decoders are given an empty string.
     */
    fun map(from: CheckAlarmStatus.XSCheckAlarmStatus, installation: InstallationModel) =
        StatusResponseModel(
            rawStatus = from.protomResponse ?: AlarmStatusFastModel.PANEL_STATUS_UNKNOWN_V9.value,
            mainAlarmStatus = installation.type.decodeMainAlarmStatus(from.protomResponse ?: ""),
            perimetralAlarmStatus = installation.type.decodePerimetralAlarmStatus(from.protomResponse ?: "")
        )
}
