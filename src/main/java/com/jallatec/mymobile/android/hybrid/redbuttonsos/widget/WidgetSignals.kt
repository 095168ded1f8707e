/*
 * Builds the auth and app headers and sends the red-button restore and SOS mutations through
 * XSGqlCaller.performCallWithoutHash. Callers build the header map once with widgetHeaders and
 * pass it on, with the params and an optional Context. Nothing here waits for the answer or
 * returns it.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget

import android.content.Context
import com.bumptech.glide.c_2
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.RestoreRedButtonGQLOperation
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.SOSGQLOperation
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloUtils
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlCaller

/** The auth and app headers that the home-screen widgets' GraphQL signals carry. */
internal fun GetApolloHeaderUseCase.widgetHeaders(): Map<String, String> =
    mapOf("auth" to this().toString(), "app" to ApolloUtils.createHeaderApp())

/** Sends the red-button reset signal (ASIRES); the widgets don't read the answer. */
internal fun sendRestoreRedButton(params: RestoreRedButtonRequestParams, headers: Map<String, String>, context: Context?) {
    // The callback from c_2(1) is cast unchecked. Generic type arguments are erased at runtime, so
    // a mismatch with RestoreRedButtonResponseData would only show up when the callback receives
    // data.
    XSGqlCaller.performCallWithoutHash(
        RestoreRedButtonGQLOperation(params),
        headers,
        @Suppress("UNCHECKED_CAST") (c_2(1) as GqlOperationCallback<RestoreRedButtonResponseData, RestoreRedButtonResponseData>),
        context,
    )
}

/** Sends the SOS signal (ASISOS) with [input]; the widgets don't read the answer. */
internal fun sendSosSignal(input: RedButtonSosInput, headers: Map<String, String>, context: Context?) {
    // The raw input is wrapped in SOSRequestParams before the operation is built, and c_2(0) is
    // cast unchecked to the SOS response types, as in the restore call.
    XSGqlCaller.performCallWithoutHash(
        SOSGQLOperation(SOSRequestParams(input)),
        headers,
        @Suppress("UNCHECKED_CAST") (c_2(0) as GqlOperationCallback<SOSResponseData, SOSResponseData>),
        context,
    )
}
