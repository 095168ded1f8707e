/*
 * Groups string constants for the GraphQL data source: the service names and the header names it
 * uses.
 */
package com.jallatec.mymobile.android.graphqldatasource.constants

object GraphQLDataSourceConstants {
    object Services {
        const val GUARDIAN = "GUARDIAN"
        const val FAMILIES = "FAMILIES"
    }

    object Headers {
        const val APOLLO_OPERATION_NAME = "X-APOLLO-OPERATION-NAME"
        const val APP = "app"
        const val AUTH = "auth"
        const val CAPABILITIES = "x-capabilities"
        const val EXTENSION = "extension"
        /**
         * The service number uses the header name numinst.
         */
        const val SERVICE_NUMBER = "numinst"
    }
}
