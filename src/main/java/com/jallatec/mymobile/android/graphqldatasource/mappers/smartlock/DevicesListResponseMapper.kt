/*
 * Builds the domain device list from the GraphQL device-list data. A null data, wrapper or res
 * gives an empty result string, and a null devices list gives an empty list, so neither result nor
 * devices is ever null.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.smartlock.DeviceModel
import com.jallatec.mymobile.android.domain.models.smartlock.DevicesListResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSDeviceList

import javax.inject.Inject

class DevicesListResponseMapper @Inject constructor() :
    Mapper<XSDeviceList.Data?, DevicesListResponseModel> {
    override fun map(from: XSDeviceList.Data?): DevicesListResponseModel =
        DevicesListResponseModel(
            result = from?.xSDeviceList?.res ?: "",
            devices = from?.xSDeviceList?.devices?.mapNotNull { device ->
                device?.let {
                    // Null entries are skipped. For each remaining device, a missing id, type or
                    // name becomes an empty string, and a missing isActive becomes false.
                    DeviceModel(
                        id = it.id ?: "",
                        type = it.type ?: "",
                        name = it.name ?: "",
                        isActive = it.isActive ?: false
                    )
                }
            } ?: emptyList()
        )
}
