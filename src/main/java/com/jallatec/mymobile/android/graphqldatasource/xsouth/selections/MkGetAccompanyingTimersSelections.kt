/*
 * Describes, as Apollo compiled selections, the query "xSGetAccompanyingTimers", called with the
 * "idDevice" and "token" variables. It returns a timer list, an ongoing-timer object and a
 * configurations object, alongside "res" and "msg". The field lists are built leaf first:
 * timerConfigurationFields feeds timerConfigurationsFields. That list, together with timerFields
 * and ongoingTimerFields, feeds accompanyingTimersResponseFields, which becomes the root field's
 * selection set. The declaration order follows this nesting because object properties initialize
 * from top to bottom.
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
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSAccompanyingTimers
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSTimer
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSTimerConfiguration
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSTimerConfigurations
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSTimerOngoing

public object MkGetAccompanyingTimersSelections {
  /**
   * Fields read for each element of the "timers" list. "seconds" is typed here as GraphQLString
   * rather than GraphQLInt.
   */
  private val timerFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seconds",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alias",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Selection on the single XSTimerOngoing object. Only "isStarted" is a boolean, and the
   * remaining three fields are strings.
   */
  private val ongoingTimerFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "idTimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isStarted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "timeStampEnd",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalDuration",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Fields read for each element of the "timerConfigs" list. All four are declared as strings,
   * including the minute bounds and both tracking frequencies.
   */
  private val timerConfigurationFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fromMinutes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "untilMinutes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "freqTrackBefore",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "freqTrackAfter",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Summary values plus the nested "timerConfigs" field. Because of list(),
   * timerConfigurationFields applies to every configuration entry rather than to one object.
   */
  private val timerConfigurationsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minTimerMinutes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maxTimerMinutes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timerConfigs",
      type = XSTimerConfiguration.type.list()
    ).selections(
      selections = timerConfigurationFields
    ).build(),
  )

  /**
   * Mixes list, object and scalar fields: "timers" is a list, while "ongoing" and "configurations"
   * are single objects. If the schema changes a field between list and single object, the type
   * here must change to match, or the nested selections will describe the wrong shape.
   */
  private val accompanyingTimersResponseFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "timers",
      type = XSTimer.type.list()
    ).selections(
      selections = timerFields
    ).build(),
    CompiledField.Builder(
      name = "ongoing",
      type = XSTimerOngoing.type
    ).selections(
      selections = ongoingTimerFields
    ).build(),
    CompiledField.Builder(
      name = "configurations",
      type = XSTimerConfigurations.type
    ).selections(
      selections = timerConfigurationsFields
    ).build(),
    CompiledField.Builder(
      name = "res",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Both arguments are bound by name to operation variables, so "idDevice" and "token" must match
   * the variables the operation declares.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSGetAccompanyingTimers",
      type = XSAccompanyingTimers.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Query.__xSGetAccompanyingTimers_idDevice)
          .value(CompiledVariable("idDevice")).build(),
        CompiledArgument.Builder(Query.__xSGetAccompanyingTimers_token)
          .value(CompiledVariable("token")).build(),
      )
    ).selections(
      selections = accompanyingTimersResponseFields
    ).build(),
  )

  /**
   * Holds the same list instance as rootSelections.
   */
  public val __root: List<CompiledSelection> = rootSelections
}
