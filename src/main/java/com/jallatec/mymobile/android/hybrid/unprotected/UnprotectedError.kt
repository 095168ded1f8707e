/*
 * Lists the ways that becoming unprotected can fail, each with a fixed or built text in
 * errorMessage. Singleton objects cover the fixed cases, and classes carry text that varies per
 * failure.
 */
package com.jallatec.mymobile.android.hybrid.unprotected

/**
 * Error class that contains possible error states when trying to become unprotected
 */
sealed class UnprotectedError(val errorMessage: String) {
    object NoToken : UnprotectedError("No token")

    object NullGraphQLResponse : UnprotectedError("GraphQL response is null")

    class ApolloFailure(apolloError: String) : UnprotectedError("Apollo Error, connection: $apolloError")

    /**
     * For this class and GeofenceFailedToRemove, a null message falls back to "Unknown reason", so
     * errorMessage is never null.
     */
    class UnknownError(errorMessage: String?) : UnprotectedError(errorMessage ?: "Unknown reason")

    class GeofenceFailedToRemove(errorMessage: String?) : UnprotectedError("Geofence remove failed: " + (errorMessage ?: "Unknown reason"))

    object ActiveServiceFailure : UnprotectedError("ActiveService error")

    object NoInternetConnection : UnprotectedError("No internet connection")

    object DisabledService : UnprotectedError("Service disabled")

    object NoLocationPermission : UnprotectedError("No location permission")
}
