/*
 * Declares XSArmDisarmPollingStatus as an Apollo ObjectType that has only a name set.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSArmDisarmPollingStatus {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSArmDisarmPollingStatus").build()
    }
}
