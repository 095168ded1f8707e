/*
 * Describes a parameterized List type whose only type argument is the given element class, with no
 * owner type.
 */
package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ListTypeReference(@JvmField val elementType: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(elementType)
    }

    override fun getOwnerType(): Type? = null

    override fun getRawType(): Type = List::class.java
}
