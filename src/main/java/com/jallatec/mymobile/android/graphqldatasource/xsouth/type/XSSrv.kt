/*
 * Gives the GraphQL type XSSrv one shared Apollo ObjectType, made once when its companion loads.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

import factory.ObjectTypeFactory

// Type `XSSrv`.
class XSSrv {
    companion object {
        val type: ObjectType = ObjectTypeFactory.objectType("XSSrv")
    }
}
