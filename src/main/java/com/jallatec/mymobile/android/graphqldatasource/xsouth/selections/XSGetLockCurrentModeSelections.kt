/*
 * Builds, once, the Apollo selection tree for the xSGetLockCurrentMode query field and hands it
 * out through __root. The tree has three levels. The root field takes its numinst argument from
 * the operation variable of that name and selects res and smartlockInfo. Each element of the
 * smartlockInfo list in turn selects lockStatus and deviceId.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSSmartlockCurrentModeResponse
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSSmartlockInfo

public object XSGetLockCurrentModeSelections {
  /**
   * These leaf selections apply to every element of the smartlockInfo list. They are declared
   * first because currentModeFields reads them while the object initialises.
   */
  private val smartlockInfoFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "lockStatus",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "deviceId",
        type = GraphQLString.type
      ).build()
    )

  private val currentModeFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "res",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "smartlockInfo",
        type = XSSmartlockInfo.type.list()
      )
      .selections(smartlockInfoFields)
      .build()
    )

  /**
   * Object properties initialise top to bottom, so this must stay below the two lists it
   * references; moved above them, it would capture null.
   */
  private val rootSelections: List<CompiledSelection> =
    listOf(CompiledField.Builder(
        name = "xSGetLockCurrentMode",
        type = XSSmartlockCurrentModeResponse.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          Query.__xSGetLockCurrentMode_numinst
        ).value(CompiledVariable("numinst")).build()
      ))
      .selections(currentModeFields)
      .build())

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
