/*
 * Turns an installation's inventory status into the domain's panel state: the raw status code is
 * kept as is, then decoded twice, once for the main alarm and once for the perimeter, by extension
 * functions on the installation's type.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusFastModel
import com.jallatec.mymobile.android.graphqldatasource.utils.decodeMainAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.utils.decodePerimetralAlarmStatus
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StatusInventory
import javax.inject.Inject

/**
 * Decodes the panel state that the inventory status reports, for the installation's panel type.
 */
class StatusInventoryResponseMapper @Inject constructor() {

    /**
     * A null status becomes the FAST unknown code "0" in rawStatus, while both decoders receive an
     * empty string instead.
     */
    fun map(from: StatusInventory.XSStatus, installation: InstallationModel) =
        StatusResponseModel(
            rawStatus = from.status ?: AlarmStatusFastModel.PANEL_STATUS_UNKNOWN_V9.value,
            mainAlarmStatus = installation.type.decodeMainAlarmStatus(from.status ?: ""),
            perimetralAlarmStatus = installation.type.decodePerimetralAlarmStatus(from.status ?: "")
        )
}
