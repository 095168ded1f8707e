/*
 * Holds one ObjectType, built by ObjectTypeFactory from the name "XSTimerConfiguration", as a
 * companion value shared by all callers.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSTimerConfiguration`.
class XSTimerConfiguration {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSTimerConfiguration")
    }
}
