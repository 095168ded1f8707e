/*
 * Holds the Apollo ObjectType for XSArmDisarmResponse, built from the type name only.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSArmDisarmResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSArmDisarmResponse").build()
    }
}
