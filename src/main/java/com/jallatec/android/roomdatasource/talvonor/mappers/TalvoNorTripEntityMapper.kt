/*
 * Rebuilds a domain trip from its stored entity, converting each stored leg through the transport
 * entity mapper so the trip comes back with domain legs.
 */
package com.jallatec.android.roomdatasource.talvonor.mappers

import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTransport
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import javax.inject.Inject

class TalvoNorTripEntityMapper @Inject constructor() :
    Mapper<TalvoNorTripEntity, TalvoNorTrip> {
    override fun map(from: TalvoNorTripEntity): TalvoNorTrip {
        // A null leg list gives an empty list, never null, because the safe call skips mapTo and
        // this empty list is passed on.
        val travelEvents = mutableListOf<TalvoNorTransport>()
        from.travelEvents?.mapTo(travelEvents) {
            // A fresh mapper is made per leg; it has no fields, so each call returns the same as a
            // shared one would.
            TalvoNorTransportEntityMapper().map(it)
        }
        return TalvoNorTrip(
            id = from.id,
            startDate = from.startDate ?: "",
            startLocation = from.startLocation,
            endDate = from.endDate ?: "",
            travelEvents = travelEvents,
            endLocation = from.endLocation
        )
    }
}
