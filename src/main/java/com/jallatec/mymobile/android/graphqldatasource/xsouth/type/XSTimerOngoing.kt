/*
 * Stores in its companion the ObjectType that ObjectTypeFactory builds for the name
 * "XSTimerOngoing".
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSTimerOngoing`.
class XSTimerOngoing {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSTimerOngoing")
    }
}
