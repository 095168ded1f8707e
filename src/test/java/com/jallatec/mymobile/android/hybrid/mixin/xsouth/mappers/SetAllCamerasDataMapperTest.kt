/*
 * Maps one SetAllCamerasMsg into the domain model through three sub-mappers, one for each model
 * field. It checks that each field comes from its own part of the message: the camera list, the
 * absent second section and the xmpp credentials. Because the message mixes filled and null parts,
 * a mapper reading the wrong source would show up as a wrong or failing field.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.mappers

import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung
import com.jallatec.mymobile.android.domain.models.cameras.XmppCredentials
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCatalogMapper
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCustomMapper
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloMapper
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasSamsungAllMapper
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.XmppCredentialsMapper
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.Camera
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.SetAllCamerasMsg
import com.jallatec.mymobile.android.hybrid.interop.message.model.cameras.Xmpp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SetAllCamerasDataMapperTest {

    @Test
    fun setAllCamerasMessageFillsEachModelFieldFromItsOwnSource() {
        val mapper = SetAllCamerasDataMapper(
            CamerasSamsungAllMapper(),
            CamerasArloMapper(CamerasArloCatalogMapper(), CamerasArloCustomMapper()),
            XmppCredentialsMapper(),
        )

        // The camera's last argument and the message's second argument are null, to check how each
        // mapper handles a missing value.
        val model = mapper.map(
            SetAllCamerasMsg(listOf(Camera("samsung", "Hall", "SN1", null)), null, Xmpp("user", "secret")),
        )

        // The null last field of the message camera becomes an empty string in the domain camera.
        assertEquals(listOf(CameraSamsung("samsung", "Hall", "SN1", "")), model.camerasSamsung)
        // A null second section gives a model whose catalog is null rather than a failure.
        assertNull(model.camerasArlo.catalog)
        assertEquals(XmppCredentials("user", "secret"), model.xmppCredentials)
    }
}
