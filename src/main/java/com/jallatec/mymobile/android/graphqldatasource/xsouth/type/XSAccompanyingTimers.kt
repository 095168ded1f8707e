/*
 * Declares the GraphQL object type XSAccompanyingTimers for Apollo by its name alone.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

class XSAccompanyingTimers {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSAccompanyingTimers").build()
    }
}
