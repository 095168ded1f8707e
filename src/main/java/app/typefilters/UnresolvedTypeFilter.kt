/*
 * Flags types that are not yet resolved to a concrete type.
 */
package app.typefilters

import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.isError
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker

object UnresolvedTypeFilter : (UnwrappedType) -> Boolean {
  /**
   * True for builder-inference stub types, types whose constructor is a type variable, and error
   * types; any one of the three is enough.
   */
  override fun invoke(type: UnwrappedType): Boolean =
    type is StubTypeForBuilderInference || type.constructor is TypeVariableTypeConstructorMarker || type.isError
}
