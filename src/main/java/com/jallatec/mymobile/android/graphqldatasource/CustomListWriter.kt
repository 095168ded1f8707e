/*
 * Serializes a nullable list of Custom entries through each element's marshaller; a null list
 * writes nothing.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.internal.ResponseWriter

internal val CustomListWriter: (List<GetAllCameras.Custom?>?, ResponseWriter.ListItemWriter) -> Unit =
  { items, listItemWriter ->
    items?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
