/*
 * Keeps the ObjectType that ObjectTypeFactory returns for "XSTimerConfigurations", created once
 * when the companion loads.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSTimerConfigurations`.
class XSTimerConfigurations {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSTimerConfigurations")
    }
}
