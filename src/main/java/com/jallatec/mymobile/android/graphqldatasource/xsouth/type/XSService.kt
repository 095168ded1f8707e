/*
 * Holds the ObjectType that ObjectTypeFactory builds for "XSService", shared through the
 * companion.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSService`.
class XSService {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSService")
    }
}
