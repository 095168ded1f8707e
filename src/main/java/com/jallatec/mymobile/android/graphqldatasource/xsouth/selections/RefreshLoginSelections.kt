/*
 * Declares, as Apollo compiled selections, the xSRefreshLogin mutation: the arguments it takes and
 * the scalar fields read back from its XSLoginToken result. The private responseSelections list is
 * attached under the single root field, so the result sits one level below the root. Every
 * argument is bound to a CompiledVariable instead of a literal. The tree is therefore static, and
 * the actual values come from the operation's variables each time the mutation runs.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLBoolean
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSLoginToken

/**
 * Holds only read-only lists, built the first time the object is accessed, so one tree is shared
 * by every execution.
 */
object RefreshLoginSelections {
    /**
     * Seven scalar fields are read from XSLoginToken: four strings (res, msg, hash, refreshToken)
     * and three booleans. None is wrapped in notNull, so each is typed nullable. Kotlin
     * initializes object properties top to bottom, so this list must stay declared above __root,
     * which embeds it.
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
            name = "hash",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "refreshToken",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "legals",
            type = GraphQLBoolean.type,
        ).build(),
        CompiledField.Builder(
            name = "changePassword",
            type = GraphQLBoolean.type,
        ).build(),
        CompiledField.Builder(
            name = "needDeviceAuthorization",
            type = GraphQLBoolean.type,
        ).build(),
    )

    /**
     * The single root field. Each of its fourteen arguments pairs a Mutation argument definition
     * with the variable of the same name; for example, __xSRefreshLogin_refreshToken takes the
     * value of variable "refreshToken". That variable is the value sent to the server. The
     * refreshToken in responseSelections is a separate field read from the result. Adding an
     * argument needs a new CompiledArgument here and a variable of that name in the operation.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "xSRefreshLogin",
            type = XSLoginToken.type
      ).arguments(listOf(
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_callby).value(CompiledVariable("callby")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_country).value(CompiledVariable("country")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_deviceBrand).value(CompiledVariable("deviceBrand")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_deviceName).value(CompiledVariable("deviceName")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_deviceOsVersion).value(CompiledVariable("deviceOsVersion")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_deviceResolution).value(CompiledVariable("deviceResolution")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_deviceType).value(CompiledVariable("deviceType")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_deviceVersion).value(CompiledVariable("deviceVersion")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_id).value(CompiledVariable("id")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_idDevice).value(CompiledVariable("idDevice")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_idDeviceOblazo).value(CompiledVariable("idDeviceOblazo")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_lang).value(CompiledVariable("lang")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_refreshToken).value(CompiledVariable("refreshToken")).build(),
          CompiledArgument.Builder(Mutation.__xSRefreshLogin_uuid).value(CompiledVariable("uuid")).build(),
      )).selections(responseSelections).build(),
    )
}
