/*
 * Converts a domain transport leg into its Room entity; the trip mapper calls it for each leg of a
 * trip before storage.
 */
package com.jallatec.android.roomdatasource.talvonor.mappers

import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTransport
import javax.inject.Inject

class TalvoNorTransportMapper @Inject constructor() :
    Mapper<TalvoNorTransport, TalvoNorTransportEntity> {
    override fun map(from: TalvoNorTransport): TalvoNorTransportEntity {
        // Fields are passed by position, so this order has to match the entity constructor, and no
        // defaults are filled in on the way in.
        return TalvoNorTransportEntity(
            from.id,
            from.startDate,
            from.endDate,
            from.transportMode,
            from.distance,
            from.duration,
            from.startLocation,
            from.endLocation
        )
    }
}
