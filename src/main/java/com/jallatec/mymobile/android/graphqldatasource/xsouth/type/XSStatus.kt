/*
 * Keeps the ObjectType that ObjectTypeFactory creates for "XSStatus" as a single companion value.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSStatus`.
class XSStatus {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSStatus")
    }
}
