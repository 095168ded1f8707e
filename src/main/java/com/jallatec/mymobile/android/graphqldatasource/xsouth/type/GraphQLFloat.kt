/*
 * Describes the schema's built-in Float scalar, which the client maps to kotlin.Double, not
 * kotlin.Float.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
  val type: CustomScalarType = CustomScalarType(
        name = "Float",
        className = "kotlin.Double"
        )
  }
}
