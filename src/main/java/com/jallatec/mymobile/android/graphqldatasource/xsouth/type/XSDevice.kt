/*
 * Exposes the object type XSDevice to Apollo, built from its name only.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSDevice {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSDevice").build()
    }
}
