/*
 * Gives Apollo the object type XSAlarmStatus, built with a name and nothing else.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSAlarmStatus {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSAlarmStatus").build()
    }
}
