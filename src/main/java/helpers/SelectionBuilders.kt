package helpers

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Builds the compiled root selections of the generated operations: one root field whose arguments
 * are all bound to the operation variables of the same name.
 */
object SelectionBuilders {
    fun argument(name: String, builder: CompiledArgument.Builder): CompiledArgument =
        builder.value(CompiledVariable(name)).build()

    fun rootSelections(
        arguments: Array<CompiledArgument>,
        field: CompiledField.Builder,
        selections: List<CompiledSelection>
    ): List<CompiledSelection> =
        listOf(field.arguments(arguments.toList()).selections(selections).build())
}
