package com.jallatec.mymobile.android.graphqldatasource.models

/**
 * Sealed class representing the authentication mode of a GraphQL operation.
 */
sealed class GraphQLAuthMode {

    object NoAuth : GraphQLAuthMode()

    object WithAuthNoHash : GraphQLAuthMode()

    /**
     * The registry returns this for unnamed or unlisted operations.
     */
    object WithHash : GraphQLAuthMode()

    object WithoutHash : GraphQLAuthMode()
}
