package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol

import com.apollographql.apollo.exception.ApolloException
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingData

/**
 * The answer to one tracking signal of the protocol. A lost signal changes nothing: the next
 * periodic signal carries the newer position.
 */
class AccompanyingTrackingResponseCallback(
    val protocol: WalkWithMeProtocol
) : GqlOperationCallback<AccompanyingData, AccompanyingData> {

    override fun onSuccess(data: AccompanyingData?) {
    }

    override fun onError(error: AccompanyingData) {
        error.msg
    }

    override fun onApolloError(apolloException: ApolloException) {
        apolloException.message
    }
}
