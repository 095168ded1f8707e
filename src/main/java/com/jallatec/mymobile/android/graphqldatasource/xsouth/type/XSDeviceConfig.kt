/*
 * Holds the Apollo ObjectType for XSDeviceConfig, which has only a name.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSDeviceConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSDeviceConfig").build()
    }
}
