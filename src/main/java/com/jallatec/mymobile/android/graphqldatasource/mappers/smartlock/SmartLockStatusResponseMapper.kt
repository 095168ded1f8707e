/*
 * Builds the domain smart-lock model for one device from the lock-mode query data, which arrives
 * paired with the requested device id. The mapper looks up that id in the smartlockInfo list and
 * turns the match's lockStatus into a status through SmartLockStatusModel.fromStatusCode. name is
 * always empty and isAvailable is always true.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode

import javax.inject.Inject

class SmartLockStatusResponseMapper @Inject constructor() :
    Mapper<Pair<XSGetLockCurrentMode.Data?, String>, SmartLockModel> {
    override fun map(
        from: Pair<XSGetLockCurrentMode.Data?, String>
    ): SmartLockModel {
        val data = from.first
        val deviceId = from.second
        // find takes the first entry whose deviceId equals the requested id. Null entries never
        // match, and when ids repeat, later entries are ignored.
        val smartLockResult = data?.xSGetLockCurrentMode?.smartlockInfo?.find {
            it?.deviceId == deviceId
        }
        // Without a match, id and deviceId both fall back to the requested id, and
        // fromStatusCode receives null.
        return SmartLockModel(
            id = smartLockResult?.deviceId ?: deviceId,
            deviceId = smartLockResult?.deviceId ?: deviceId,
            name = "",
            status = SmartLockStatusModel.fromStatusCode(smartLockResult?.lockStatus),
            isAvailable = true
        )
    }
}
