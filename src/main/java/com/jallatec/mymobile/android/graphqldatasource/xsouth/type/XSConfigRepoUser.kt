/*
 * Declares the Apollo ObjectType XSConfigRepoUser with only its name set.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSConfigRepoUser {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSConfigRepoUser").build()
    }
}
