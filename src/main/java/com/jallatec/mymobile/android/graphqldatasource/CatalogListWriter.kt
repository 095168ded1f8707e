/*
 * Writes each entry of a nullable catalog list through an Apollo list item writer; null entries
 * pass a null marshaller, and a null list writes nothing.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.apollographql.apollo.api.internal.ResponseWriter

object CatalogListWriter : Function2<List<GetAllCameras.Catalog?>?, ResponseWriter.ListItemWriter, Unit>  {
    override fun invoke(catalogs: List<GetAllCameras.Catalog?>?, listItemWriter: ResponseWriter.ListItemWriter) {

        catalogs?.forEach { catalog ->
            listItemWriter.writeObject(catalog?.marshaller())
        }
    }
}
