/*
 * Exposes the schema object type XSCommonPanelPollingStatus as an ObjectType that has only its
 * name.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSCommonPanelPollingStatus {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSCommonPanelPollingStatus").build()
    }
}
