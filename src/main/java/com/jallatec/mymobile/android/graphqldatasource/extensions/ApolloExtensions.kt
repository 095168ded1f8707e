/*
 * Runs an Apollo call and turns its response into a mapped value or throws. Transport exceptions
 * are checked first, then GraphQL errors, and only then is data extracted and mapped.
 */
package com.jallatec.mymobile.android.graphqldatasource.extensions

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.graphqldatasource.helpers.GraphQLErrorHandler
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper

suspend inline fun <D : Operation.Data, T, R> ApolloCall<D>.executeAndMap(
    dataExtractor: (D) -> T?,
    mapper: (T) -> R?,
    apiErrorMapper: ApiErrorMapper
): R {
    val response = execute()
    response.exception?.let { throw it }
    // Errors are checked before data is read, so data returned alongside errors is never passed
    // on.
    if (response.hasErrors()) {
        throw GraphQLErrorHandler.mapFirstError(response.errors, apiErrorMapper)
    }
    // Missing data or a null mapping result is reported as a generic API error
    return response.data?.let(dataExtractor)?.let(mapper) ?: throw ApiError()
}
