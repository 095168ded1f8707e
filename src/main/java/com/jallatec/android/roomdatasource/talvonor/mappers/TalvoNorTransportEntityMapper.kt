/*
 * Rebuilds a domain transport leg from its stored entity; the trip entity mapper calls it for each
 * leg in a trip's list.
 */
package com.jallatec.android.roomdatasource.talvonor.mappers

import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTransport
import javax.inject.Inject

class TalvoNorTransportEntityMapper @Inject constructor() :
    Mapper<TalvoNorTransportEntity, TalvoNorTransport> {
    override fun map(from: TalvoNorTransportEntity): TalvoNorTransport {
        // Only the id and the two dates fall back to empty strings; mode, distance, duration and
        // both locations are copied as they are, so a null distance stays null.
        return TalvoNorTransport(
            id = from.id ?: "",
            startDate = from.startDate ?: "",
            endDate = from.endDate ?: "",
            transportMode = from.transportMode,
            distance = from.distance,
            duration = from.duration,
            startLocation = from.startLocation,
            endLocation = from.endLocation
        )
    }
}
