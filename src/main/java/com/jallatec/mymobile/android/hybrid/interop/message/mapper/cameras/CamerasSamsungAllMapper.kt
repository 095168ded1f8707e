/*
 * Maps a nullable list of interop Camera into CameraSamsung objects, copying brand, alias, serial
 * and password with nulls turned into empty strings.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.Camera
import javax.inject.Inject

class CamerasSamsungAllMapper @Inject constructor() : Mapper<List<Camera>?, List<CameraSamsung>> {
    /**
     * A null input list yields an empty list, never null; three cameras yield three results in the
     * same order.
     */
    override fun map(from: List<Camera>?) =
        from?.map {
            CameraSamsung(
                brand = it.brand.orEmpty(),
                alias = it.alias.orEmpty(),
                serial = it.serial.orEmpty(),
                password = it.password.orEmpty()
            )
        }.orEmpty()
}
