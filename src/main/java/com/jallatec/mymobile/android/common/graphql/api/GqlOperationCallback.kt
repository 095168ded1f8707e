package com.jallatec.mymobile.android.common.graphql.api

import com.apollographql.apollo.exception.ApolloException

/**
 * Outcome of one GraphQL operation: the response when the server accepted it (null when the field
 * came back empty), the response when the server answered with an error result, or the failure of
 * the call itself.
 */
interface GqlOperationCallback<T, E> {
    fun onSuccess(data: T?)

    fun onError(error: E)

    fun onApolloError(apolloException: ApolloException)
}
