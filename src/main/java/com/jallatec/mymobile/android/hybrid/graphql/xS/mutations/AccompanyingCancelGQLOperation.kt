/*
 * Wraps the mutation that ends a walk-with-me session in the app's GraphQL operation base class.
 * The params' token, device id, location and battery level are passed to the mutation in that
 * order, and the reply is reduced to res and msg.
 */
package com.jallatec.mymobile.android.hybrid.graphql.xS.mutations

import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingCancel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingCancelData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingCancelParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlOperation

/** The mutation that ends a walk-with-me session (mkAccompanyingCancel). */
class AccompanyingCancelGQLOperation(params: AccompanyingCancelParams) :
    XSGqlOperation<MkAccompanyingCancel.Data, AccompanyingCancelData>(
        MkAccompanyingCancel(params.token, params.idDevice, params.locationX, params.locationY, params.batteryLevel),
    ) {
    /**
     * A null xSAccompanyingCancel yields null, not an empty AccompanyingCancelData.
     */
    override fun response(data: MkAccompanyingCancel.Data): AccompanyingCancelData? =
        data.xSAccompanyingCancel?.let { AccompanyingCancelData(it.res, it.msg) }

    /**
     * Exposes the res of a mapped reply, which may be null.
     */
    override fun res(response: AccompanyingCancelData): String? = response.res
}
