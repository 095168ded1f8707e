/*
 * Holds, in its companion, the ObjectType that ObjectTypeFactory builds for the name "XSStream".
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSStream`.
class XSStream {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSStream")
    }
}
