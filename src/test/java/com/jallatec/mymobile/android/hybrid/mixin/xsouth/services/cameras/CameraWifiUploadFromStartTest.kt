/*
 * Checks that connectCamera with Wi-Fi credentials writes them into the camera's first extended
 * network entry. After the call succeeds, the test runs its own IPC task that reads that entry
 * back.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mobile.camlib.ResultListener
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraIpcTask
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoExtendedPayload
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoStruct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class CameraWifiUploadFromStartTest {

    @Test
    fun theChosenNetworkIsWrittenIntoTheCamerasFirstNetworkEntry() {
        val page = CamerasWebPage()
        page.create("xsCameras")
        page.setAllCameras()
        val reply = page.call("connectCamera", """{"serial":"${CamerasWebPage.SERIAL}",""" +
            """"wifiCredentials":{"ssid":"Home","encryptionType":"WPA","password":"secret"}}""")
        assertTrue(reply, reply.contains(",1,"))

        var network: NetworkInfoStruct? = null
        val service = CamerasService.getCamService()
        // An anonymous XSCameraIpcTask, started with a listener that ignores both outcomes, queues
        // one read of the extended network info and keeps entry 0 of the payload.
        object : XSCameraIpcTask(service.cameraApi, service.getCameraBySerial(CamerasWebPage.SERIAL)) {
            init {
                start(object : ResultListener<Any?> {
                    override fun onSuccess(result: Any?) {}
                    override fun onFailure(error: Any?) {}
                }, 1)
                get(IpcCommand.CMD_NETWORK_IF_EXTENDED, ::NetworkInfoExtendedPayload) { network = it.getNetwork(0) }
            }
        }
        // The read completes only while the main looper runs, so network stays null until this
        // idle.
        page.idle(1)
        // network!! throws if the read's callback never ran.
        assertEquals("Home", network!!.ssid.get())
        assertEquals("secret", network!!.password.get())
    }
}
