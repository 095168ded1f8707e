package com.jallatec.mymobile.android.graphqldatasource.registry

import com.jallatec.mymobile.android.graphqldatasource.models.GraphQLAuthMode

/**
 * Registry that determines the authentication mode for GraphQL operations.
 */
interface OperationAuthRegistry {
    /**
     * Returns the authentication mode for the given GraphQL operation.
     *
     * @param operationName The GraphQL operation name
     * @return The authentication mode for this operation
     */
    fun getAuthMode(operationName: String?): GraphQLAuthMode
}
