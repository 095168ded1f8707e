/*
 * Stores the ObjectType that ObjectTypeFactory returns for "XSStreamingSessionInfo" in a companion
 * value that every caller shares.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSStreamingSessionInfo`.
class XSStreamingSessionInfo {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSStreamingSessionInfo")
    }
}
