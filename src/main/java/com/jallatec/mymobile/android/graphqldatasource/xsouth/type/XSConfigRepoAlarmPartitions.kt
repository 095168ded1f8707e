/*
 * Holds the schema object type XSConfigRepoAlarmPartitions as an ObjectType built from its name
 * alone.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSConfigRepoAlarmPartitions {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSConfigRepoAlarmPartitions").build()
    }
}
