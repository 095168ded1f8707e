/*
 * Exposes through its companion the ObjectType that ObjectTypeFactory makes for "XSTimer".
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSTimer`.
class XSTimer {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSTimer")
    }
}
