/*
 * Describes, as Apollo compiled selections, the query that lists installations without taking any
 * arguments, selecting six string fields on each installation. installationFields nests inside the
 * list-typed "installations" field, which nests inside the root field exposed as __root. The
 * declaration order follows that nesting because object properties initialize from top to bottom.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSInstallation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSInstallations

public object InstallationsSelections {
  private val installationFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "instIbs",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "numinst",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "capabilities",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alias",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "panel",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * list() wraps XSInstallation as a list type, so installationFields applies to every element
   * rather than to a single object.
   */
  private val installationsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "installations",
      type = XSInstallation.type.list()
    ).selections(
      selections = installationFields
    ).build(),
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSInstallations",
      type = XSInstallations.type
    ).selections(
      selections = installationsSelections
    ).build(),
  )

  /**
   * Holds the same list instance as rootSelections.
   */
  public val __root: List<CompiledSelection> = rootSelections
}
