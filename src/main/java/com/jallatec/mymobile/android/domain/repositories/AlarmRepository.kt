/*
 * Declares the alarm panel calls: two status reads and the arm and disarm commands. Each takes an
 * InstallationModel and returns an RxJava Single that emits one StatusResponseModel or an error.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import io.reactivex.Single

interface AlarmRepository {
    fun getAlarmStatus(installation: InstallationModel): Single<StatusResponseModel>

    fun getAlarmStatusInventory(installation: InstallationModel): Single<StatusResponseModel>

    /**
     * The kind of arming comes from ArmTypeModel, just as disarmPanel takes a DisarmTypeModel.
     */
    fun armPanel(
        installation: InstallationModel,
        armType: ArmTypeModel,
    ): Single<StatusResponseModel>

    fun disarmPanel(
        installation: InstallationModel,
        disarmType: DisarmTypeModel,
    ): Single<StatusResponseModel>
}
