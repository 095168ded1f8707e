/*
 * Gives Apollo the object type XSCommonResponse, built with its name only.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSCommonResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSCommonResponse").build()
    }
}
