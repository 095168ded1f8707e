/*
 * Sends a home geofence entry or exit as a mutation and maps the reply. The installation number,
 * uuid and token go straight to the mutation. The event type passes through its raw value into the
 * GraphQL enum, where safeValueOf maps a value the schema doesn't know to the enum's unknown entry
 * instead of throwing.
 */
package com.jallatec.mymobile.android.hybrid.graphql.xS.mutations

import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRegisterUnprotectedHomeEvent
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.UnprotectedHomeEventType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RegisterUnprotectedHomeEventData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RegisterUnprotectedHomeEventParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlOperation

/** The mutation that registers an entry into or exit from the home geofence. */
class RegisterUnprotectedHomeGQLOperation(params: RegisterUnprotectedHomeEventParams) :
    XSGqlOperation<MkRegisterUnprotectedHomeEvent.Data, RegisterUnprotectedHomeEventData>(
        MkRegisterUnprotectedHomeEvent(
            params.numinst,
            params.uuid,
            params.token,
            UnprotectedHomeEventType.safeValueOf(params.eventType.rawValue()),
        ),
    ) {
    /**
     * A missing xSRegisterUnprotectedHomeEvent gives null.
     */
    override fun response(data: MkRegisterUnprotectedHomeEvent.Data): RegisterUnprotectedHomeEventData? =
        data.xSRegisterUnprotectedHomeEvent?.let {
            // Keeps res and msg together with the service status and the latitude, longitude and
            // radius that the server returned.
            RegisterUnprotectedHomeEventData(it.res, it.msg, it.serviceStatus, it.latitude, it.longitude, it.radius)
        }

    /**
     * Returns the mapped reply's res, which may be null.
     */
    override fun res(response: RegisterUnprotectedHomeEventData): String? = response.res
}
