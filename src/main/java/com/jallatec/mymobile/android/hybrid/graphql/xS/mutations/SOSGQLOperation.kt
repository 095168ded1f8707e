/*
 * Builds the MkSendRedButtonSos mutation from params.input by copying the device id, token and
 * both location strings into a RedButtonSosInput, and maps the result to SOSResponseData. Accuracy
 * goes through Optional.presentIfNotNull, so a null accuracy is left out of the variables instead
 * of being sent as null.
 */
package com.jallatec.mymobile.android.hybrid.graphql.xS.mutations

import com.apollographql.apollo.api.Optional
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkSendRedButtonSos
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.RedButtonSosInput
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlOperation

/** The SOS mutation (mkSendRedButtonSos) for the red button input of the params. */
class SOSGQLOperation(params: SOSRequestParams) :
    XSGqlOperation<MkSendRedButtonSos.Data, SOSResponseData>(
        MkSendRedButtonSos(
            RedButtonSosInput(
                idDevice = params.input.idDevice,
                token = params.input.token,
                locationX = params.input.locationX,
                locationY = params.input.locationY,
                accuracy = Optional.presentIfNotNull(params.input.accuracy),
            ),
        ),
    ) {
    /**
     * Null when xSSendRedButtonSos is null; otherwise res goes in through the constructor and msg
     * is set afterwards on the new object.
     */
    override fun response(data: MkSendRedButtonSos.Data): SOSResponseData? =
        data.xSSendRedButtonSos?.let { SOSResponseData(it.res).apply { msg = it.msg } }

    /**
     * Returns the mapped response's res unchanged.
     */
    override fun res(response: SOSResponseData): String? = response.res
}
