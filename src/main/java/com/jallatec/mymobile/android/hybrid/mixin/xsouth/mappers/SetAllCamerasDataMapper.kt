/*
 * Converts a SetAllCamerasMsg into a SetAllCamerasDataModel by passing each of the message's three
 * parts to its own injected mapper. The cameras list, the arlo section and the xmpp credentials
 * are mapped independently, so each output field comes from exactly one message field. Any
 * exception thrown by a sub-mapper propagates out of map unchanged.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloMapper
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasSamsungAllMapper
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.XmppCredentialsMapper
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.SetAllCamerasMsg
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SetAllCamerasDataModel

import javax.inject.Inject

internal class SetAllCamerasDataMapper @Inject constructor(
    private val camerasSamsungAllMapper: CamerasSamsungAllMapper,
    private val camerasArloMapper: CamerasArloMapper,
    private val xmppCredentialsAllMapper: XmppCredentialsMapper
) : Mapper<SetAllCamerasMsg, SetAllCamerasDataModel> {
    override fun map(from: SetAllCamerasMsg): SetAllCamerasDataModel {
        return SetAllCamerasDataModel(
            camerasSamsung = camerasSamsungAllMapper.map(from.cameras),
            camerasArlo = camerasArloMapper.map(from.arlo),
            xmppCredentials = xmppCredentialsAllMapper.map(from.xmpp)
        )
    }
}
