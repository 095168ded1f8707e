/*
 * Exposes the schema object type XSAccompanyingTrackingResponse as an ObjectType built only from
 * its name.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSAccompanyingTrackingResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSAccompanyingTrackingResponse").build()
    }
}
