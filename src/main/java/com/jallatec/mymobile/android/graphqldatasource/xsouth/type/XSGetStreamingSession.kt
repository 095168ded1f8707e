/*
 * Keeps, in its companion, the single ObjectType that ObjectTypeFactory builds for the name
 * "XSGetStreamingSession".
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSGetStreamingSession`.
class XSGetStreamingSession {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSGetStreamingSession")
    }
}
