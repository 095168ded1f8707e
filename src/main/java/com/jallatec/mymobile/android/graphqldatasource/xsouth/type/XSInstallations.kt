/*
 * Stores the ObjectType that ObjectTypeFactory returns for "XSInstallations" as a companion value
 * shared by every caller.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSInstallations`.
class XSInstallations {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSInstallations")
    }
}
