/*
 * Holds one ObjectType from ObjectTypeFactory under the name "XSInstallation", created when the
 * companion first loads.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSInstallation`.
class XSInstallation {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSInstallation")
    }
}
