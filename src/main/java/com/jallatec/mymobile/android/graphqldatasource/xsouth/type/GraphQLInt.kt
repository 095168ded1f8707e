/*
 * Describes the schema's built-in Int scalar, which the client reads and writes as kotlin.Int.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
  val type: CustomScalarType = CustomScalarType(
        name = "Int",
        className = "kotlin.Int"
        )
  }
}
