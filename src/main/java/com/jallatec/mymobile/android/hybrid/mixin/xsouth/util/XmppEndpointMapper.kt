/*
 * Maps the other way from EndPointMapper. Only an instance of JallatecSouthPreProdEndpoint,
 * subclasses included, maps to PRE; null and every other endpoint map to PRO.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import com.jallatec.mobile.camlib.JallatecSouthPreProdEndpoint
import com.jallatec.mobile.camlib.backend.EndPoint
import com.jallatec.mymobile.android.domain.mappers.Mapper
import javax.inject.Inject

class XmppEndpointMapper @Inject constructor() : Mapper<EndPoint?, XmppEndpoint> {

    override fun map(from: EndPoint?): XmppEndpoint {
        return when (from) {

            is JallatecSouthPreProdEndpoint -> XmppEndpoint.PRE
            else -> XmppEndpoint.PRO
        }
    }
}
