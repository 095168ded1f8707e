/*
 * Declares the schema's EmptyObject custom scalar, which the client carries as a plain Kotlin
 * String.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CustomScalarType

class EmptyObject {
  companion object {
  val type: CustomScalarType = CustomScalarType(
        name = "EmptyObject",
        className = "kotlin.String"
        )
  }
}
