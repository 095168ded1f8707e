/*
 * Declares the Apollo ObjectType for XSCommonPollingResponse using just the type name.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSCommonPollingResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSCommonPollingResponse").build()
    }
}
