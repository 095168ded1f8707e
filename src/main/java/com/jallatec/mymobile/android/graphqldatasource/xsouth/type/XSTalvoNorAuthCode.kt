package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.ObjectType

/**
 * Only the name "XSTalvoNorAuthCode" is given; no fields or interfaces are added.
 */
class XSTalvoNorAuthCode {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "XSTalvoNorAuthCode").build()
    }
}
