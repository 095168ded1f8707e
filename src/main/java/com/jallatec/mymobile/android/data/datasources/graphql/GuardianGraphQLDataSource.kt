/*
 * Suspending GraphQL contract for SOS, red-button, unprotected-home and accompanying calls. The
 * first three return non-null models, so an implementation cannot report a missing result with
 * null. The three accompanying calls may return null.
 */
package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingCancelResponseModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTimersResponseModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingInputModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingResponseModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.RestoreRedButtonResponseModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosInputModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosResponseModel
import com.jallatec.mymobile.android.domain.models.unprotectedhome.RegisterUnprotectedHomeEventResponseModel
import com.jallatec.mymobile.android.domain.models.unprotectedhome.UnprotectedHomeEventTypeModel

interface GuardianGraphQLDataSource {
    suspend fun sendSos(input: SosInputModel): SosResponseModel

    /**
     * token and idDevice are both Strings, so passing them by name avoids a swap that would still
     * compile.
     */
    suspend fun restoreRedButton(token: String, idDevice: String): RestoreRedButtonResponseModel

    /**
     * numinst, uuid and token are all Strings, so named arguments keep them from being silently
     * reordered.
     */
    suspend fun registerUnprotectedHomeEvent(
        numinst: String,
        uuid: String,
        token: String,
        eventType: UnprotectedHomeEventTypeModel,
    ): RegisterUnprotectedHomeEventResponseModel

    /**
     * cancelAccompanying passes the position as two Strings, locationX and locationY, next to an
     * Int battery level, so its String arguments are also best passed by name.
     */
    suspend fun getAccompanyingTimers(token: String, idDevice: String): AccompanyingTimersResponseModel?

    suspend fun sendAccompanyingTracking(input: AccompanyingTrackingInputModel): AccompanyingTrackingResponseModel?

    suspend fun cancelAccompanying(token: String, idDevice: String, locationX: String, locationY: String, batteryLevel: Int): AccompanyingCancelResponseModel?
}
