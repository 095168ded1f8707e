package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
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
    XSGqlCaller.performCallWithoutHash(
        RestoreRedButtonGQLOperation(params),
        headers,
        object : GqlOperationCallback<RestoreRedButtonResponseData, RestoreRedButtonResponseData> {
            override fun onSuccess(data: RestoreRedButtonResponseData?) {}
            override fun onError(error: RestoreRedButtonResponseData) { error.msg }
            override fun onApolloError(apolloException: ApolloException) { apolloException.message }
        },
        context,
    )
}

/** Sends the SOS signal (ASISOS) with [input]; the widgets don't read the answer. */
internal fun sendSosSignal(input: RedButtonSosInput, headers: Map<String, String>, context: Context?) {
    XSGqlCaller.performCallWithoutHash(
        SOSGQLOperation(SOSRequestParams(input)),
        headers,
        object : GqlOperationCallback<SOSResponseData, SOSResponseData> {
            override fun onSuccess(data: SOSResponseData?) {}
            override fun onError(error: SOSResponseData) { error.msg }
            override fun onApolloError(apolloException: ApolloException) { apolloException.message }
        },
        context,
    )
}
