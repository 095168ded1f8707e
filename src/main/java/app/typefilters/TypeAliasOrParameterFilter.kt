/*
 * Tests whether a type's classifier is a type alias or a type parameter.
 */
package app.typefilters

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeAliasOrParameterFilter : (UnwrappedType) -> Boolean {
  override fun invoke(type: UnwrappedType): Boolean {
    val classifier = type.constructor.declarationDescriptor
    // A type with no declaration descriptor gives false.
    return classifier != null && (classifier is TypeAliasDescriptor || classifier is TypeParameterDescriptor)
  }
}
