/*
 * Tests whether a type's classifier is a parameter of a type alias, and gives false when there is
 * no classifier.
 */
package app.typefilters

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isTypeAliasParameter

object TypeAliasParameterFilter : (UnwrappedType) -> Boolean {
  override fun invoke(type: UnwrappedType): Boolean {
    val classifier = type.constructor.declarationDescriptor
    return classifier != null && classifier.isTypeAliasParameter()
  }
}
