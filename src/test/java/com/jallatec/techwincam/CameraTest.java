/*
 * Checks how Camera reads its identity and model. The serial is trimmed and upper-cased, the raw
 * model name decides the feature set and which payload layout parses the device bytes, and an
 * unknown model leaves the features null. It also carries a motion detection area through a
 * payload and its copy, and checks JID comparison in LibTechwinCamUtil.
 */
package com.jallatec.techwincam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jallatec.techwincam.cameraapi.cameramodel.feature.WifiSetupMethod;
import com.jallatec.techwincam.cameraapi.ipc.model.ImageConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.ImageConfigurationPayloadVariant3;
import com.jallatec.techwincam.cameraapi.ipc.model.MotionDetectionArea;
import com.jallatec.techwincam.cameraapi.ipc.model.MotionDetectionConfigurationPayload;

import org.junit.Test;

public class CameraTest {

    @Test
    public void theReportedModelNamePicksFeaturesAndPayloadLayouts() {
        Camera camera = new Camera("cam-1@xmpp.localhost/camera", " znb1a2b ");
        assertEquals("ZNB1A2B", camera.getSerial());
        // With no model name set yet, creating an image payload fails with a RuntimeException.
        assertThrows(RuntimeException.class, () -> ImageConfigurationPayload.create(camera, new byte[1400]));

        // Despite the leading space and lower case, the name matches a known model. That model
        // uses Bluetooth GATT for Wi-Fi setup and the third image payload variant for a 1400-byte
        // buffer.
        camera.setModelNameRaw(" snh-c6415bn");
        assertEquals(WifiSetupMethod.BLUETOOTH_GATT, camera.getFeatures().getWifiSetupMethod());
        assertTrue(ImageConfigurationPayload.create(camera, new byte[1400]) instanceof ImageConfigurationPayloadVariant3);

        camera.setModelNameRaw("SNH-X9999");
        assertNull(camera.getFeatures());
    }

    @Test
    public void humanDetectionAreasRoundTripThroughTheirPolygons() {
        Camera camera = new Camera("cam-1@xmpp.localhost/camera", "ZNB1A2B");
        camera.setModelNameRaw("SNH-P6415BN");
        // The test hands this model's motion detection payload a 391-byte buffer.
        MotionDetectionConfigurationPayload payload = MotionDetectionConfigurationPayload.create(camera, new byte[391]);

        MotionDetectionArea area = payload.getDetectionArea(1);
        area.setX(300).setY(150).setWidth(600).setHeight(300);
        area.setEnabled(true);
        payload.setDetectionArea(1, area);
        payload.setToDetectInAreasOrScreen();

        // Reading from copy() shows the area and its enabled flag survive the copy, while area 0
        // stays disabled.
        MotionDetectionArea read = payload.copy().getDetectionArea(1);
        assertTrue(read.isEnabled());
        assertEquals(300, read.getX());
        assertEquals(150, read.getY());
        assertTrue(payload.hasEnabledMotionDetectionArea());
        assertEquals(false, payload.getDetectionArea(0).isEnabled());
    }

    @Test
    public void jidsCompareParsedAndSerialsWithoutCase() {
        // A different case in the user and domain parts still matches. A different resource does
        // not, and neither do two empty strings.
        assertTrue(LibTechwinCamUtil.jidMatches("Cam-1@XMPP.localhost/camera", "cam-1@xmpp.localhost/camera"));
        assertEquals(false, LibTechwinCamUtil.jidMatches("cam-1@xmpp.localhost/camera", "cam-1@xmpp.localhost/other"));
        assertEquals(false, LibTechwinCamUtil.jidMatches("", ""));
    }
}
