package gsontypes

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type List<klass>, for Gson to read a JSON array whose elements are klass.
 */
class ListTypeToken(private val klass: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(klass)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}
