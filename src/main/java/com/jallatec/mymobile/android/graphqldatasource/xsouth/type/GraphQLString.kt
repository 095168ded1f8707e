/*
 * Describes the schema's built-in String scalar, which the client reads and writes as
 * kotlin.String.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
  val type: CustomScalarType = CustomScalarType(
        name = "String",
        className = "kotlin.String"
        )
  }
}
