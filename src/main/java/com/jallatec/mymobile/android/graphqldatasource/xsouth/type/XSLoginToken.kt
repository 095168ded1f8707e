/*
 * Exposes through its companion the ObjectType that ObjectTypeFactory makes for the name
 * "XSLoginToken".
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSLoginToken`.
class XSLoginToken {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSLoginToken")
    }
}
