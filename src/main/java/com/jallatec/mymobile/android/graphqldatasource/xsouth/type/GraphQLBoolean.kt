/*
 * Describes the schema's built-in Boolean scalar, which the client reads and writes as
 * kotlin.Boolean.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
  val type: CustomScalarType = CustomScalarType(
        name = "Boolean",
        className = "kotlin.Boolean"
        )
  }
}
