/*
 * Converts a domain stationary record into its Room entity for storage, copying each field across
 * one to one.
 */
package com.jallatec.android.roomdatasource.talvonor.mappers

import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorStationaryEntity
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorStationary
import javax.inject.Inject

class TalvoNorStationaryMapper @Inject constructor() :
    Mapper<TalvoNorStationary, TalvoNorStationaryEntity> {
    override fun map(from: TalvoNorStationary): TalvoNorStationaryEntity {
        // Arguments are positional, so their order must follow the entity constructor; a swapped
        // pair of dates could still compile.
        return TalvoNorStationaryEntity(
            from.id,
            from.startDate,
            from.endDate,
            from.startLocation,
            from.endLocation
        )
    }
}
