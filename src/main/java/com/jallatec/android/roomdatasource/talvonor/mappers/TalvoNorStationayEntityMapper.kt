/*
 * Turns a stored stationary entity back into the domain model, the reverse of the stationary
 * mapper.
 */
package com.jallatec.android.roomdatasource.talvonor.mappers

import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorStationaryEntity
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorStationary
import javax.inject.Inject

class TalvoNorStationayEntityMapper @Inject constructor() :
    Mapper<TalvoNorStationaryEntity, TalvoNorStationary> {
    override fun map(from: TalvoNorStationaryEntity): TalvoNorStationary {
        // A null id, start date or end date reads back as an empty string, not null, while both
        // locations pass through unchanged, nulls included.
        return TalvoNorStationary(
            id = from.id ?: "",
            startDate = from.startDate ?: "",
            endDate = from.endDate ?: "",
            startLocation = from.startLocation,
            endLocation = from.endLocation
        )
    }
}
