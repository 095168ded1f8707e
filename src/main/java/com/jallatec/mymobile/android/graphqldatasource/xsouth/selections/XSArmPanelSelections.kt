/*
 * Declares the xSArmPanel mutation as Apollo compiled selections. Four arguments are bound to
 * operation variables, and three strings are read from the XSArmDisarmResponse result.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSArmDisarmResponse

object XSArmPanelSelections {
    /**
     * referenceId is read alongside res and msg. Its name matches the referenceId argument taken
     * by the xSChangeSmartlockModeStatus query in this package. All three fields are nullable.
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
     * The arguments are armAndLock, numinst, panel and request, each bound to the variable of the
     * same name. The root type has no notNull.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSArmPanel",
            type = XSArmDisarmResponse.type
      ).arguments(listOf(
          CompiledArgument.Builder(Mutation.__xSArmPanel_armAndLock).value(CompiledVariable("armAndLock")).build(),
          CompiledArgument.Builder(Mutation.__xSArmPanel_numinst).value(CompiledVariable("numinst")).build(),
          CompiledArgument.Builder(Mutation.__xSArmPanel_panel).value(CompiledVariable("panel")).build(),
          CompiledArgument.Builder(Mutation.__xSArmPanel_request).value(CompiledVariable("request")).build(),
      )).selections(responseSelections).build(),
    )
}
