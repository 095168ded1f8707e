/*
 * Declares the schema object type XSDeviceFlags as a name-only ObjectType.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSDeviceFlags {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSDeviceFlags").build()
    }
}
