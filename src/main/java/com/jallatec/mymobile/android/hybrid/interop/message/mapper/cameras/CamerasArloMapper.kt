/*
 * Builds the domain CamerasArlo from an interop Arlo by passing each catalog entry and each custom
 * entry through the matching injected mapper.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.CamerasArlo
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.Arlo
import javax.inject.Inject

class CamerasArloMapper @Inject constructor(
    private val camerasArloCatalogMapper: CamerasArloCatalogMapper,
    private val camerasArloCustomMapper: CamerasArloCustomMapper
) : Mapper<Arlo?, CamerasArlo> {
    /**
     * A null Arlo, or a null list inside it, yields a null catalog or custom rather than an empty
     * list; an empty list stays empty and order is kept.
     */
    override fun map(from: Arlo?) =
        CamerasArlo(
            catalog = from?.catalog?.map(camerasArloCatalogMapper::map),
            custom = from?.custom?.map(camerasArloCustomMapper::map)
        )
}
