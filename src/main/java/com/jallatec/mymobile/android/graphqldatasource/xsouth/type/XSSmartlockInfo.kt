/*
 * Exposes one ObjectType, made by ObjectTypeFactory from the name "XSSmartlockInfo", through a
 * companion value.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSSmartlockInfo`.
class XSSmartlockInfo {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSSmartlockInfo")
    }
}
