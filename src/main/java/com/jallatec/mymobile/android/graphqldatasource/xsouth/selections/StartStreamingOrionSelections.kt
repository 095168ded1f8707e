/*
 * Declares a query that starts a stream. The root field takes six arguments bound to operation
 * variables. Its result is read as res and msg plus a nested stream object carrying connection
 * details. The stream fields are declared first and embedded in responseSelections, which is
 * attached under the root, so the data sits two levels below the root.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLInt
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSStream
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSStreamArloCustom

object StartStreamingOrionSelections {
    /**
     * The five fields of the stream object. streamServerPort is the only integer, read with
     * GraphQLInt, so a port such as 443 arrives as a number. The id, password, server URL and
     * session id are all strings, and none of the five is marked notNull.
     */
    private val arloStreamSelections = listOf(
        CompiledField.Builder(
            name = "streamId",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "streamPassword",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "streamServerUrl",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "streamServerPort",
            type = GraphQLInt.type,
        ).build(),
        CompiledField.Builder(
            name = "sdSessionId",
            type = GraphQLString.type,
        ).build(),
    )

    /**
     * The arloStream field is typed XSStream, not the root's type, so arloStreamSelections is read
     * against XSStream.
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
            name = "arloStream",
            type = XSStream.type,
        ).selections(arloStreamSelections
        ).build(),
    )

    /**
     * The six arguments are audioOn, country, deviceId, deviceLabel, numinst and recordSession,
     * each bound to the variable of the same name. The root type carries no notNull.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSStartStreamingArloCustom",
            type = XSStreamArloCustom.type
      ).arguments(listOf(
          CompiledArgument.Builder(Query.__xSStartStreamingArloCustom_audioOn).value(CompiledVariable("audioOn")).build(),
          CompiledArgument.Builder(Query.__xSStartStreamingArloCustom_country).value(CompiledVariable("country")).build(),
          CompiledArgument.Builder(Query.__xSStartStreamingArloCustom_deviceId).value(CompiledVariable("deviceId")).build(),
          CompiledArgument.Builder(Query.__xSStartStreamingArloCustom_deviceLabel).value(CompiledVariable("deviceLabel")).build(),
          CompiledArgument.Builder(Query.__xSStartStreamingArloCustom_numinst).value(CompiledVariable("numinst")).build(),
          CompiledArgument.Builder(Query.__xSStartStreamingArloCustom_recordSession).value(CompiledVariable("recordSession")).build(),
      )).selections(responseSelections).build(),
    )
}
