/*
 * Keeps in its companion the ObjectType that ObjectTypeFactory builds from this class's own name
 * string, made once on first use.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSStreamArloCustom`.
class XSStreamArloCustom {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSStreamArloCustom")
    }
}
