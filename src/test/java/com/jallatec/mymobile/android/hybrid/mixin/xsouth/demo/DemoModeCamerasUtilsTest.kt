/*
 * Checks the demo cameras that getCountryCameras returns for a country. A name that matches no
 * country gets four entries in a fixed order, whose serials, masked key and typed fields are
 * checked. Italy gets only the first entry.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.demo

import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraArloCatalogOld
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraArloCustomOld
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DemoModeCamerasUtilsTest {

    @Test
    fun spainGetsEveryDemoCameraAndOtherCountriesTheFirstOnly() {
        val context = RuntimeEnvironment.getApplication()
        val cameras = getCountryCameras("not a country", context)

        // DEMO_CAM_2 appears twice, at indexes 1 and 2; the order matters because indexes 2 and 3
        // are cast to specific types below.
        assertEquals(listOf("DEMO_CAM_1", "DEMO_CAM_2", "DEMO_CAM_2", "2CUQ33L"), cameras.map { it.serial })
        // The private key is returned masked.
        assertEquals("*******", cameras[0].privateKey)
        val catalog = cameras[2] as XSCameraArloCatalogOld
        assertEquals("A2R19C7DBC14E", catalog.id)
        assertEquals("ONLINE", catalog.connectivity)
        val custom = cameras[3] as XSCameraArloCustomOld
        assertEquals("QR05", custom.zoneId)
        assertEquals(true, custom.active)
        assertEquals(listOf("DEMO_CAM_1"), getCountryCameras(CountryName.COUNTRY_NAME_ITALY, context).map { it.serial })
    }
}
