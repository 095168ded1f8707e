/*
 * Converts the reply to an arm request into a StatusResponseModel that keeps the raw panel status
 * and decodes the main and perimeter alarm states. Decoding depends on the installation type,
 * which the two-argument map stores before it delegates to the one-argument map.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.ArmStatus
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusFastModel
import com.jallatec.mymobile.android.graphqldatasource.utils.decodeMainAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.utils.decodePerimetralAlarmStatus
import javax.inject.Inject

class ArmResponseMapper @Inject constructor() :
    Mapper<ArmStatus.XSArmStatus, StatusResponseModel> {

    /**
     * Must be set before the one-argument map runs, or lateinit access throws; the type from the
     * last installation passed in stays stored and is reused by later calls.
     */
    lateinit var installationType: InstallationTypeModel

    /**
     * A missing protomResponse gives rawStatus the unknown-status value, while both decoders get
     * an empty string instead.
     */
    override fun map(from: ArmStatus.XSArmStatus) =
        StatusResponseModel(
            rawStatus = from.protomResponse
                ?: AlarmStatusFastModel.PANEL_STATUS_UNKNOWN_V9.value,
            mainAlarmStatus = installationType.decodeMainAlarmStatus(from.protomResponse ?: ""),
            perimetralAlarmStatus = installationType.decodePerimetralAlarmStatus(from.protomResponse ?: "")
        )

    /**
     * Maps the status for the type of the installation it was asked for.
     */
    fun map(from: ArmStatus.XSArmStatus, installation: InstallationModel): StatusResponseModel {
        installationType = installation.type
        return map(from)
    }
}
