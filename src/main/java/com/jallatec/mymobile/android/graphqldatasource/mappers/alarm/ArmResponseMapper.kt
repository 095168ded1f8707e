package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.graphqldatasource.ArmStatus
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusFastModel
import com.jallatec.mymobile.android.graphqldatasource.utils.decodeMainAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.utils.decodePerimetralAlarmStatus
import javax.inject.Inject

internal class ArmResponseMapper @Inject constructor() :
    Mapper<ArmStatus.XSArmStatus, StatusResponseModel> {

    /**
     * Must be assigned before map is called. Reading it uninitialised throws
     * UninitializedPropertyAccessException.
     */
    lateinit var installationType: InstallationTypeModel

    /**
     * With no protomResponse, the raw field falls back to the unknown-status value. The decoders
     * are given an empty string instead.
     */
    override fun map(from: ArmStatus.XSArmStatus) =
        StatusResponseModel(
            protomResponse = from.protomResponse
                ?: AlarmStatusFastModel.PANEL_STATUS_UNKNOWN_V9.value,
            mainAlarmStatus = decodeMainAlarmStatus(
                installationTypeModel = installationType,
                alarmStatus = from.protomResponse ?: ""
            ),
            perimetralAlarmStatus = decodePerimetralAlarmStatus(
                installationTypeModel = installationType,
                alarmStatus = from.protomResponse ?: ""
            )
        )
}
