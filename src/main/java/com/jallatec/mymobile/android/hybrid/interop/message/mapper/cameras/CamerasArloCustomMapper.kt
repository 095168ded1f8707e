/*
 * Converts an interop CameraCustom into the domain CameraArloCustom by copying its seven fields.
 * Each null value is replaced with an empty string. The mapper holds no state.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.CameraArloCustom
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.CameraCustom
import javax.inject.Inject

class CamerasArloCustomMapper @Inject constructor() : Mapper<CameraCustom, CameraArloCustom> {
    /**
     * An entry whose fields are all null still maps to an object whose seven fields are all empty
     * strings.
     */
    override fun map(from: CameraCustom) =
        CameraArloCustom(
            deviceId = from.deviceId.orEmpty(),
            brand = from.brand.orEmpty(),
            serial = from.serial.orEmpty(),
            alias = from.alias.orEmpty(),
            model = from.model.orEmpty(),
            code = from.code.orEmpty(),
            type = from.type.orEmpty()
        )
}
