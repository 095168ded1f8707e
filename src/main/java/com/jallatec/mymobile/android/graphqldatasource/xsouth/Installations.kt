/*
 * Defines a GraphQL query with no variables that fetches the list of installations, each with six
 * string fields. The Apollo runtime takes the request text, name and identifier from document(),
 * name() and id(). It writes variables through serializeVariables, which writes nothing here. It
 * parses the JSON reply through adapter() into Data, while rootField() describes the selections
 * under the root Query type. Every level of the result is nullable, so a missing wrapper, list or
 * item reads as null instead of failing.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.Installations_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.InstallationsSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "IncorrectFormatting", "DEPRECATION")
public class Installations() : Query<Installations.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == Installations::class

  /**
   * Returns the same value for every instance, which matches equals treating all instances as
   * equal, so any two instances hash alike as map or set keys.
   */
  override fun hashCode(): Int = Installations::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The body is empty because the document declares no variables, so nothing is written whatever
   * withDefaultValues says.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = Installations_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(    InstallationsSelections.__root
  ).build()

  public data class Data(
    public val xSInstallations: XSInstallations?,
  ) : Query.Data

  /**
   * Both the list and its entries are nullable, so a reply such as [null, {...}] keeps its null
   * slots.
   */
  public data class XSInstallations(
    public val installations: List<Installation?>?,
  )

  public data class Installation(
    public val id: String?,
    public val instIbs: String?,
    public val numinst: String?,
    public val capabilities: String?,
    public val alias: String?,
    public val panel: String?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "Installations"

    public val OPERATION_DOCUMENT: String
      get() = """query Installations { xSInstallations { installations { id instIbs numinst capabilities alias panel } } }"""

    public const val OPERATION_ID: String =
        "b461f44387f869df5d0287c171a3ab75703397e83eb521484758416ce0715b93"
  }
}
