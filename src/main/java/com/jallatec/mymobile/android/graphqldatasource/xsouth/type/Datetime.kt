/*
 * Declares the schema's Datetime custom scalar, which the client carries as a plain Kotlin String.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class Datetime {
  companion object {
  val type: CustomScalarType = CustomScalarType(
        name = "Datetime",
        className = "kotlin.String"
        )
  }
}
