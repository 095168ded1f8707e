/*
 * Declares the GraphQL custom scalar Time and maps it to a Kotlin String.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class Time {
    companion object {
        val type: CustomScalarType = CustomScalarType("Time", "kotlin.String")
    }
}
