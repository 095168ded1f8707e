/*
 * Keeps one companion-level ObjectType, made by ObjectTypeFactory from the name
 * "XSRegisterUnprotectedHomeEvent", for all uses of this type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSRegisterUnprotectedHomeEvent`.
class XSRegisterUnprotectedHomeEvent {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSRegisterUnprotectedHomeEvent")
    }
}
