/*
 * Declares the xSDeviceList query as an Apollo compiled selection tree four levels deep. The
 * levels are the root, a list of devices, each device's config object, and that config's flags.
 * The lists are declared innermost first (flags, config, device, response). Kotlin initializes
 * object properties top to bottom, and each outer list embeds the one above it. The root takes
 * numinst and panel as operation variables.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLBoolean
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSDevice
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSDeviceConfig
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSDeviceFlags
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSDeviceList

object XSDeviceListSelections {
    /**
     * Two boolean flags, each nullable since neither is marked notNull.
     */
    private val flagsSelections = listOf(
        CompiledField.Builder(
            name = "pinCode",
            type = GraphQLBoolean.type,
        ).build(),
        CompiledField.Builder(
            name = "doorbellButton",
            type = GraphQLBoolean.type,
        ).build(),
    )

    /**
     * config carries only the nested flags object and reads no scalar of its own at this level.
     */
    private val configSelections = listOf(
        CompiledField.Builder(
            name = "flags",
            type = XSDeviceFlags.type,
        ).selections(flagsSelections
        ).build(),
    )

    /**
     * Fields read per element of devices: seven strings, the isActive boolean and the nested
     * config object. The "type" entry is a response field name, distinct from the GraphQL type
     * given beside it.
     */
    private val deviceSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "code",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "subtype",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "remoteUse",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "idService",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "isActive",
            type = GraphQLBoolean.type,
        ).build(),
        CompiledField.Builder(
            name = "config",
            type = XSDeviceConfig.type,
        ).selections(configSelections
        ).build(),
    )

    /**
     * Unlike the other responses in this package, only res is read here, with no msg. devices is a
     * list of XSDevice, so a result with three devices yields three elements. Each element carries
     * its own config and flags.
     */
    private val responseSelections = listOf(
        CompiledField.Builder(
            name = "res",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "devices",
            type = XSDevice.type.list(),
        ).selections(deviceSelections
        ).build(),
    )

    /**
     * Root field with two variable-bound arguments, numinst and panel. The root type carries no
     * notNull.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSDeviceList",
            type = XSDeviceList.type
      ).arguments(listOf(
          CompiledArgument.Builder(Query.__xSDeviceList_numinst).value(CompiledVariable("numinst")).build(),
          CompiledArgument.Builder(Query.__xSDeviceList_panel).value(CompiledVariable("panel")).build(),
      )).selections(responseSelections).build(),
    )
}
