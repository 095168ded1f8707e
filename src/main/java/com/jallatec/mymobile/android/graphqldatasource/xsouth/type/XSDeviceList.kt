/*
 * Gives Apollo the object type XSDeviceList, built with just its name.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSDeviceList {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSDeviceList").build()
    }
}
