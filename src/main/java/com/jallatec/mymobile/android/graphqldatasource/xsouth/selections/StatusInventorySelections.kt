/*
 * Declares the xSStatus query as Apollo compiled selections: one numinst argument, and four string
 * fields read from a non-null XSStatus result.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSStatus

object StatusInventorySelections {
    /**
     * All four fields are nullable strings. timestampUpdate is read as text, not as a date type.
     */
    private val statusSelections = listOf(
        CompiledField.Builder(
            name = "res",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "msg",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "timestampUpdate",
            type = GraphQLString.type,
        ).build(),
    )

    /**
     * notNull() declares the root field non-null, and Apollo uses that when typing and parsing the
     * result. The four inner fields stay nullable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSStatus",
            type = XSStatus.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(Query.__xSStatus_numinst).value(CompiledVariable("numinst")).build(),
      )).selections(statusSelections).build(),
    )
}
