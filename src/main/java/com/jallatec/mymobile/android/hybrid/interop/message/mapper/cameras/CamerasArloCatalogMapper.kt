/*
 * Converts an interop CameraCatalog into the domain CameraArloCatalog field by field. Null strings
 * become empty strings and a null online flag becomes false, so the domain object carries no nulls
 * for these fields. The mapper holds no state.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.CameraArloCatalog
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.CameraCatalog
import javax.inject.Inject

class CamerasArloCatalogMapper @Inject constructor() : Mapper<CameraCatalog, CameraArloCatalog> {
    /**
     * For example, an entry with brand null, online null and serial "X1" maps to brand "", online
     * false and serial "X1".
     */
    override fun map(from: CameraCatalog) =
        CameraArloCatalog(
            brand = from.brand.orEmpty(),
            batteryLevel = from.batteryLevel.orEmpty(),
            online = from.online ?: false,
            connectivity = from.connectivity.orEmpty(),
            createdDate = from.createdDate.orEmpty(),
            latestThumbnailUri = from.latestThumbnailUri.orEmpty(),
            locationHint = from.locationHint.orEmpty(),
            model = from.model.orEmpty(),
            modifiedDate = from.modifiedDate.orEmpty(),
            serial = from.serial.orEmpty(),
            alias = from.alias.orEmpty()
        )
}
