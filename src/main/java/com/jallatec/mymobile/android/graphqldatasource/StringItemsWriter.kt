/*
 * Writes each string of a nullable list of non-null strings; a null list writes nothing.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.internal.ResponseWriter

internal val StringItemsWriter: (List<String>?, ResponseWriter.ListItemWriter) -> Unit =
  { items, listItemWriter ->
    items?.forEach {
      listItemWriter.writeString(it)
    }
  }
