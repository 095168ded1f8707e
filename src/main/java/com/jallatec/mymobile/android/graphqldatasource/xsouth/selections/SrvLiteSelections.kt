/*
 * Builds the xSSrvLite query as an Apollo compiled selection tree, from the leaves upward. Alarm
 * partition fields nest into configRepoUser. That object and the services list both nest into
 * installation, and installation nests into the response under the root field. Each list is
 * declared before the list that embeds it, because Kotlin initializes object properties in
 * declaration order. The root takes numinst and uuid as operation variables, so the tree itself is
 * the same for every call.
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
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSConfigRepoAlarmPartitions
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSConfigRepoUser
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSInstallation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSService
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSSrv

object SrvLiteSelections {
    /**
     * Fields read for each element of installation.services. The list wrapping comes from
     * XSService.type.list() where this list is attached, so these four fields apply per service,
     * not to the list as a whole.
     */
    private val serviceSelections = listOf(
        CompiledField.Builder(
            name = "idService",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "request",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "active",
            type = GraphQLBoolean.type,
        ).build(),
        CompiledField.Builder(
            name = "visible",
            type = GraphQLBoolean.type,
        ).build(),
    )

    /**
     * Fields read for each partition. enterStates and leaveStates are lists of strings via list(),
     * so a partition with two enter states yields a two-element list rather than one string.
     * Neither the lists nor their items are marked notNull, so both may be null.
     */
    private val alarmPartitionSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "enterStates",
            type = GraphQLString.type.list(),
        ).build(),
        CompiledField.Builder(
            name = "leaveStates",
            type = GraphQLString.type.list(),
        ).build(),
    )

    /**
     * alarmPartitions is a list of XSConfigRepoAlarmPartitions, each read with
     * alarmPartitionSelections. This id is a separate field from the installation id and the
     * partition id, because each is scoped to its own parent object.
     */
    private val configRepoUserSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "alarmPartitions",
            type = XSConfigRepoAlarmPartitions.type.list(),
        ).selections(alarmPartitionSelections
        ).build(),
    )

    /**
     * Only services and configRepoUser carry sub-selections. The other five fields are plain
     * nullable strings.
     */
    private val installationSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "numinst",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "alias",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "instIbs",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "capabilities",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "services",
            type = XSService.type.list(),
        ).selections(serviceSelections
        ).build(),
        CompiledField.Builder(
            name = "configRepoUser",
            type = XSConfigRepoUser.type,
        ).selections(configRepoUserSelections
        ).build(),
    )

    /**
     * The top of the result: res and msg strings beside the installation object, which holds all
     * the nested data.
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
            name = "installation",
            type = XSInstallation.type,
        ).selections(installationSelections
        ).build(),
    )

    /**
     * Root field with two variable-bound arguments. Its type has no notNull, unlike xSStatus in
     * this package, so a null root result can be represented.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSSrvLite",
            type = XSSrv.type
      ).arguments(listOf(
          CompiledArgument.Builder(Query.__xSSrvLite_numinst).value(CompiledVariable("numinst")).build(),
          CompiledArgument.Builder(Query.__xSSrvLite_uuid).value(CompiledVariable("uuid")).build(),
      )).selections(responseSelections).build(),
    )
}
