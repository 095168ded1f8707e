/*
 * Declares the xSChangeSmartlockModeStatus query as Apollo compiled selections. Five arguments are
 * bound to operation variables, and four string fields are read from a non-null
 * XSCommonPanelPollingStatus result.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonPanelPollingStatus

object XSChangeSmartlockModeStatusSelections {
    /**
     * res, msg, protomResponse and status are all nullable strings, even though the root itself is
     * declared non-null.
     */
    private val responseSelections = listOf(
        CompiledField.Builder(
            name = "res",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "msg",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "protomResponse",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLString.type,
        ).build(),
    )

    /**
     * The arguments are counter, deviceId, numinst, panel and referenceId. Compared with
     * xSChangeSmartlockMode, deviceId, numinst and panel appear in both. counter and referenceId
     * appear only here, so the caller must supply two variables that the mutation does not take.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSChangeSmartlockModeStatus",
            type = XSCommonPanelPollingStatus.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(Query.__xSChangeSmartlockModeStatus_counter).value(CompiledVariable("counter")).build(),
          CompiledArgument.Builder(Query.__xSChangeSmartlockModeStatus_deviceId).value(CompiledVariable("deviceId")).build(),
          CompiledArgument.Builder(Query.__xSChangeSmartlockModeStatus_numinst).value(CompiledVariable("numinst")).build(),
          CompiledArgument.Builder(Query.__xSChangeSmartlockModeStatus_panel).value(CompiledVariable("panel")).build(),
          CompiledArgument.Builder(Query.__xSChangeSmartlockModeStatus_referenceId).value(CompiledVariable("referenceId")).build(),
      )).selections(responseSelections).build(),
    )
}
