/*
 * Drives the camera settings uploaders and one downloader through a CameraApi whose sender only
 * records each outgoing message; replies are fed back through onApiChatReceived. The time uploader
 * first sends a GET for the clock and writes a SET only when zone or summer time differ. It
 * reports success to the listener once, after the write is acknowledged, or at once when nothing
 * differs. A refused read or write fails the listener once, and a refused read sends nothing more.
 * A sender that returns false fails the download immediately.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.generic.BaseNetworkConfig;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraDateTimeSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.DateTimePayload;
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoStruct;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XSCameraSettingsTaskTest {

    private static final String JID = "cam-1@xmpp.localhost/camera";

    /**
     * Outgoing request strings, in send order; answer always replies to the last one, so each
     * answer call must come right after the request it is meant for.
     */
    private final List<String> sent = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final List<Object> failures = new ArrayList<>();
    /**
     * The lambda returns the result of List.add, which is true, so every message counts as
     * delivered; the unreachable-camera test builds a sender returning false instead.
     */
    private final CameraApi api = new CameraApi((jid, message) -> sent.add(message));
    private final Camera camera = new Camera(JID, "SERIAL1");
    private final ResultListener<Object> listener = new ResultListener<Object>() {
        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }

        @Override
        public void onFailure(Object error) {
            failures.add(error);
        }
    };

    /** Answers the camera's way the last request sent. */
    private void answer(int result, byte[] data) {
        Matcher m = Pattern.compile("ipc://(\\w+/\\w+)\\?seq=(\\d+)").matcher(sent.get(sent.size() - 1));
        assertTrue(m.find());
        // Reply data is URL-safe Base64, the same encoding used below to decode what the uploader
        // wrote.
        api.onApiChatReceived(JID, "ipc://" + m.group(1) + "?seq=" + m.group(2) + "&result=" + result
                + (data == null ? "" : "&data=" + Base64.getUrlEncoder().encodeToString(data)));
    }

    @Test
    public void timeUploaderWritesZoneAndSummerTimeIntoTheCameraClock() {
        XSCameraTimeSettingsUploader uploader = new XSCameraTimeSettingsUploader(api, camera);
        uploader.setAllData(listener, new XSCameraDateTimeSettingsModel(5, true));
        assertTrue(sent.get(0).startsWith("ipc://GET/CMD_DATETIME?"));

        // A zeroed 119-byte reply is the clock read back; it differs from zone 5 with summer time,
        // so no result is reported yet and a SET goes out as the second message.
        answer(0, new byte[119]);
        assertTrue(results.isEmpty());
        String set = sent.get(1);
        assertTrue(set.startsWith("ipc://SET/CMD_DATETIME?"));
        // The text after "&data=" (6 characters) is decoded back into a DateTimePayload to check
        // the values written.
        DateTimePayload written = new DateTimePayload(Base64.getUrlDecoder().decode(set.substring(set.indexOf("&data=") + 6)));
        assertEquals(5, written.getTimeZoneIndex());
        assertTrue(written.isDaylightSavingsEnabled());

        // The write is acknowledged with result 0 and no data; only then does the listener get its
        // single, null, result.
        answer(0, null);
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void unchangedTimeSettingsSucceedWithoutAWrite() {
        new XSCameraTimeSettingsUploader(api, camera).setAllData(listener, new XSCameraDateTimeSettingsModel(0, false));
        // The zeroed clock already matches zone 0 without summer time, so only the GET is sent and
        // success follows directly.
        answer(0, new byte[119]);
        assertEquals(1, sent.size());
        assertEquals(1, results.size());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void refusedReadFailsOnceAndWritesNothing() {
        new XSCameraTimeSettingsUploader(api, camera).setAllData(listener, new XSCameraDateTimeSettingsModel(5, true));
        // A nonzero result code refuses the read.
        answer(3, null);
        assertEquals(1, sent.size());
        assertEquals(1, failures.size());
        assertTrue(results.isEmpty());
    }

    @Test
    public void refusedWifiNetworkWriteFailsTheUpload() {
        BaseNetworkConfig network = new BaseNetworkConfig();
        network.setSSID("home");
        new XSCameraWifiNetworkSettingsUploader(api, camera).setAllData(listener, network);
        // The read is answered with a zeroed buffer of NetworkInfoStruct.SIZE bytes; the write
        // that follows is then refused with code 3.
        answer(0, new byte[NetworkInfoStruct.SIZE]);
        assertTrue(sent.get(1).startsWith("ipc://SET/CMD_NETWORK_IF_EXTENDED?"));

        answer(3, null);
        assertEquals(1, failures.size());
        assertTrue(results.isEmpty());
    }

    @Test
    public void unreachableCameraFailsTheDownloadOnce() {
        XSCameraEventSettingsDownloader downloader =
                new XSCameraEventSettingsDownloader(new CameraApi((jid, message) -> false), camera);
        downloader.getAllData(listener);
        assertEquals(1, failures.size());
        assertTrue(results.isEmpty());
        assertNull(downloader.getMotionDetectionConfigurationPayload());
    }
}
