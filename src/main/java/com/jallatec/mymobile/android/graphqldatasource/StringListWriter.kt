/*
 * Writes each entry of a nullable list whose strings may be null; a null list writes nothing.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.internal.ResponseWriter

internal val StringListWriter: (List<String?>?, ResponseWriter.ListItemWriter) -> Unit =
  { items, listItemWriter ->
    items?.forEach {
      listItemWriter.writeString(it)
    }
  }
