/*
 * Declares the xSChangeSmartlockMode mutation as Apollo compiled selections. Five arguments bound
 * to operation variables go to the root field. res, msg and referenceId are read from an
 * XSCommonPollingResponse result that is not marked non-null.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonPollingResponse

object XSChangeSmartlockModeSelections {
    /**
     * These are the same three string fields as the xSArmPanel response. The referenceId read here
     * has the same name as an argument taken by the xSChangeSmartlockModeStatus query.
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
            name = "referenceId",
            type = GraphQLString.type,
        ).build(),
    )

    /**
     * The arguments are deviceId, deviceType, lock, numinst and panel. Of these, deviceType and
     * lock are the two that the matching status query does not take.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSChangeSmartlockMode",
            type = XSCommonPollingResponse.type
      ).arguments(listOf(
          CompiledArgument.Builder(Mutation.__xSChangeSmartlockMode_deviceId).value(CompiledVariable("deviceId")).build(),
          CompiledArgument.Builder(Mutation.__xSChangeSmartlockMode_deviceType).value(CompiledVariable("deviceType")).build(),
          CompiledArgument.Builder(Mutation.__xSChangeSmartlockMode_lock).value(CompiledVariable("lock")).build(),
          CompiledArgument.Builder(Mutation.__xSChangeSmartlockMode_numinst).value(CompiledVariable("numinst")).build(),
          CompiledArgument.Builder(Mutation.__xSChangeSmartlockMode_panel).value(CompiledVariable("panel")).build(),
      )).selections(responseSelections).build(),
    )
}
