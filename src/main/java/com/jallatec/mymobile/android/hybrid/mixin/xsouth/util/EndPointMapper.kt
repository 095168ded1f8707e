/*
 * Turns an XmppEndpoint choice into the camera library's endpoint object, with a new instance on
 * every call. The when covers each enum value without an else branch, so adding a constant stops
 * compilation here until it is mapped.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import com.jallatec.mobile.camlib.JallatecSouthEndPoint
import com.jallatec.mobile.camlib.JallatecSouthPreProdEndpoint
import com.jallatec.mobile.camlib.backend.EndPoint
import com.jallatec.mymobile.android.domain.mappers.Mapper
import javax.inject.Inject

class EndPointMapper @Inject constructor() : Mapper<XmppEndpoint, EndPoint> {

    override fun map(from: XmppEndpoint): EndPoint {
        return when (from) {
            XmppEndpoint.PRE -> JallatecSouthPreProdEndpoint()
            XmppEndpoint.PRO -> JallatecSouthEndPoint()
        }
    }
}
