/*
 * Wraps the MkRestoreRedButton mutation, built from the params' token and idDevice, as an
 * XSGqlOperation, and maps its returned data to a RestoreRedButtonResponseData.
 */
package com.jallatec.mymobile.android.hybrid.graphql.xS.mutations

import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRestoreRedButton
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlOperation

/** The mutation that resets the red button of this device (mkRestoreRedButton). */
class RestoreRedButtonGQLOperation(params: RestoreRedButtonRequestParams) :
    XSGqlOperation<MkRestoreRedButton.Data, RestoreRedButtonResponseData>(
        MkRestoreRedButton(params.token, params.idDevice),
    ) {
    /**
     * Yields null when the data has no xSRestoreRedButton result; otherwise res and msg are copied
     * unchanged.
     */
    override fun response(data: MkRestoreRedButton.Data): RestoreRedButtonResponseData? =
        data.xSRestoreRedButton?.let { RestoreRedButtonResponseData(it.res, it.msg) }

    /**
     * Hands back the res of the mapped response as it is, null included.
     */
    override fun res(response: RestoreRedButtonResponseData): String? = response.res
}
