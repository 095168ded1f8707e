/*
 * Describes the schema's built-in ID scalar, which the client carries as a plain kotlin.String.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
  val type: CustomScalarType = CustomScalarType(
        name = "ID",
        className = "kotlin.String"
        )
  }
}
