/*
 * Converts a domain trip into its Room entity, turning each leg into a transport entity through
 * the transport mapper so the list converter can store them.
 */
package com.jallatec.android.roomdatasource.talvonor.mappers

import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import javax.inject.Inject

class TalvoNorTripMapper @Inject constructor() : Mapper<TalvoNorTrip, TalvoNorTripEntity> {
    override fun map(from: TalvoNorTrip): TalvoNorTripEntity {
        // If the trip has no leg list, the safe call skips mapTo and the entity gets this empty
        // list instead of null.
        val travelEvents = mutableListOf<TalvoNorTransportEntity>()
        from.travelEvents?.mapTo(travelEvents) {
            // A new transport mapper per leg holds no state, so results match those of an injected
            // instance.
            TalvoNorTransportMapper().map(it)
        }
        return TalvoNorTripEntity(
            id = from.id,
            startDate = from.startDate,
            startLocation = from.startLocation,
            endDate = from.endDate,
            travelEvents = travelEvents,
            endLocation = from.endLocation
        )
    }
}
