/*
 * Describes the response shape for the xSGetTalvoNorAuthCode query: one root field with two
 * arguments bound to operation variables, and two string leaves under it.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSTalvoNorAuthCode

/**
 * Selection tree for the xSGetTalvoNorAuthCode query field; only __root is exposed, and it returns
 * the same list on every read.
 */
public object XSGetTalvoNorAuthCodeSelections {
  /**
   * Both leaves are plain strings with no nested selections. rootSelections below reads this list,
   * so it must be declared first.
   */
  private val responseFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "res",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "msg",
        type = GraphQLString.type
      ).build()
    )

  /**
   * The arguments follow the builder list's order, deviceUuid then numinst, and each resolves from
   * the operation variable of the same name.
   */
  private val rootSelections: List<CompiledSelection> =
    listOf(CompiledField.Builder(
        name = "xSGetTalvoNorAuthCode",
        type = XSTalvoNorAuthCode.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          Query.__xSGetTalvoNorAuthCode_deviceUuid
        ).value(CompiledVariable("deviceUuid")).build(),
        CompiledArgument.Builder(
          Query.__xSGetTalvoNorAuthCode_numinst
        ).value(CompiledVariable("numinst")).build()
      ))
      .selections(responseFields)
      .build())

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
