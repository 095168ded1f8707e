/*
 * Stores in its companion the ObjectType that ObjectTypeFactory returns for the name
 * "XSSmartlockCurrentModeResponse", made once on first use.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSSmartlockCurrentModeResponse`.
class XSSmartlockCurrentModeResponse {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSSmartlockCurrentModeResponse")
    }
}
