package factory

import com.apollographql.apollo.api.ObjectType

/**
 * Builds the compiled GraphQL object types of the generated `type` classes.
 */
object ObjectTypeFactory {
    fun objectType(name: String): ObjectType = ObjectType.Builder(name = name).build()
}
