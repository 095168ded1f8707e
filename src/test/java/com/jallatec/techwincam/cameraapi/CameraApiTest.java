package com.jallatec.techwincam.cameraapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.control.ControlError;
import com.jallatec.techwincam.cameraapi.control.ControlListener;
import com.jallatec.techwincam.cameraapi.control.request.StartXmppRelayStreamingRequest;
import com.jallatec.techwincam.cameraapi.control.response.XmppStreamingResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;
import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.model.WirelessScanResponse;
import com.jallatec.techwincam.cameraapi.ipc.request.GetWirelessScanRequest;
import com.jallatec.techwincam.cameraapi.ipc.request.GetWirelessStatusRequest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class CameraApiTest {

    private static final String JID = "cam-1@xmpp.localhost/camera";

    private final List<String> sent = new ArrayList<>();
    private final List<Runnable> timers = new ArrayList<>();
    /**
     * The sender checks that every message goes to JID and reports success by returning true from
     * List.add.
     */
    private final CameraApi api = new CameraApi((jid, message) -> {
        assertEquals(JID, jid);
        return sent.add(message);
    }, new RunnableScheduler() {
        @Override
        public void destroy(int interruptTimeoutSeconds) {
        }

        @Override
        public void submitTask(Runnable runnable, long delayMs) {
            timers.add(runnable);
        }

        @Override
        public void cancelTask(Runnable runnable) {
            timers.remove(runnable);
        }
    });

    /**
     * Holds whatever a listener received; error is an Object so it can hold either an IpcError or
     * a ControlError.
     */
    private static final class Result<T> {
        T value;
        Object error;
    }

    private static <T> IpcListener<T> ipcListener(Result<T> result) {
        return new IpcListener<T>() {
            @Override
            public void onSuccess(T value) {
                result.value = value;
            }

            @Override
            public void onError(IpcError error) {
                result.error = error;
            }
        };
    }

    /** A scan answer with the given networks: an int count, then SSID, type and RSSI per network. */
    private static String scanAnswer(int seq, Object... networks) {
        // After the four-byte count, each network takes 64 bytes of SSID, one type byte and a
        // four-byte RSSI, 69 bytes in all; two networks need 4 + 2 × 69 = 142 bytes.
        BaseIpcData data = new BaseIpcData(4 + networks.length / 3 * 69);
        data.addInt(0, networks.length / 3);
        for (int i = 0; i < networks.length; i += 3) {
            int at = 4 + i / 3 * 69;
            data.addString(at, 64, (String) networks[i]);
            data.addByte(at + 64, (byte) (int) (Integer) networks[i + 1]);
            data.addInt(at + 65, (Integer) networks[i + 2]);
        }
        // The data is encoded with the URL-safe Base64 alphabet, the same one the decoder below
        // uses.
        return "ipc://GET/CMD_WIRELESS_SCANNING_2?seq=" + seq + "&result=0&data="
                + Base64.getUrlEncoder().encodeToString(data.getData());
    }

    @Test
    public void ipcRequestIsSentAndTheCameraAnswerParsed() {
        Result<WirelessScanResponse> result = new Result<>();
        api.execute(new GetWirelessScanRequest(JID), ipcListener(result));

        // The first request gets seq=1 and carries no data parameter, and one timeout is scheduled
        // for it.
        assertEquals(List.of("ipc://GET/CMD_WIRELESS_SCANNING_2?seq=1"), sent);
        assertEquals(1, timers.size());

        // The answer repeats seq 1 with result 0 and the encoded list of two networks.
        api.onApiChatReceived(JID, scanAnswer(1, "Home", 2, 80, "Cafe", 0, 30));

        assertNull(result.error);
        WirelessScanResponse scan = result.value;
        assertEquals(2, scan.getItemCount());
        assertEquals("Home", scan.getItem(0).getSSID());
        assertEquals(2, scan.getItem(0).getType());
        assertEquals(80, scan.getItem(0).getRSSID());
        assertEquals("Cafe", scan.getItem(1).getSSID());
        // The answer cancelled the pending timeout.
        assertTrue(timers.isEmpty());
    }

    @Test
    public void payloadTravelsWithTheRequest() {
        api.execute(new GetWirelessStatusRequest(JID, "wlan0"), ipcListener(new Result<>()));

        String message = sent.get(0);
        assertTrue(message.startsWith("ipc://GET/CMD_NETWORK_DOT11_STATUS?seq=1&data="));
        byte[] data = Base64.getUrlDecoder().decode(message.substring(message.indexOf("data=") + 5));
        // The interface name fills a 64-byte field, written from the start and followed by a zero
        // byte.
        assertEquals(64, data.length);
        assertEquals("wlan0", new String(data, 0, 5));
        assertEquals(0, data[5]);
    }

    @Test
    public void answersGoToTheRequestTheyAnswer() {
        Result<WirelessScanResponse> first = new Result<>();
        Result<WirelessScanResponse> second = new Result<>();
        api.execute(new GetWirelessScanRequest(JID), ipcListener(first));
        api.execute(new GetWirelessScanRequest(JID), ipcListener(second));

        // The two requests are pending as seq 1 and seq 2; an answer with seq 2 from another JID
        // must not complete the second one.
        api.onApiChatReceived("other@xmpp.localhost/camera", scanAnswer(2, "Elsewhere", 0, 1));
        api.onApiChatReceived(JID, scanAnswer(2, "Second", 0, 1));

        // The JID's seq 2 answer goes to the second listener and leaves the first untouched.
        assertNull(first.value);
        assertEquals("Second", second.value.getItem(0).getSSID());
    }

    @Test
    public void cameraErrorsAndUnreadableAnswersEndInAnError() {
        Result<WirelessScanResponse> refused = new Result<>();
        Result<WirelessScanResponse> garbled = new Result<>();
        api.execute(new GetWirelessScanRequest(JID), ipcListener(refused));
        api.execute(new GetWirelessScanRequest(JID), ipcListener(garbled));

        // A non-zero result becomes the IpcError code as it stands, here 5.
        api.onApiChatReceived(JID, "ipc://GET/CMD_WIRELESS_SCANNING_2?seq=1&result=5");
        // A data value that is not Base64 gives BAD_RESPONSE.
        api.onApiChatReceived(JID, "ipc://GET/CMD_WIRELESS_SCANNING_2?seq=2&result=0&data=*not-base64*");

        assertEquals(5, ((IpcError) refused.error).getCode());
        assertEquals(IpcError.BAD_RESPONSE, ((IpcError) garbled.error).getCode());
        assertNull(refused.value);
    }

    @Test
    public void timedOutRequestFailsAndIgnoresALateAnswer() {
        Result<WirelessScanResponse> result = new Result<>();
        api.execute(new GetWirelessScanRequest(JID), ipcListener(result));

        // Running the stored timeout by hand fails the request, and the later answer with the same
        // seq is ignored, so value stays null.
        timers.get(0).run();
        api.onApiChatReceived(JID, scanAnswer(1, "Late", 0, 1));

        assertEquals(IpcError.TIMEOUT, ((IpcError) result.error).getCode());
        assertNull(result.value);
    }

    @Test
    public void requestThatCantBeSentFailsAtOnceWithoutATimer() {
        // This sender reports failure by returning false.
        CameraApi offline = new CameraApi((jid, message) -> false, new RunnableScheduler() {
            @Override
            public void destroy(int interruptTimeoutSeconds) {
            }

            @Override
            public void submitTask(Runnable runnable, long delayMs) {
                timers.add(runnable);
            }

            @Override
            public void cancelTask(Runnable runnable) {
                timers.remove(runnable);
            }
        });
        Result<WirelessScanResponse> result = new Result<>();
        offline.execute(new GetWirelessScanRequest(JID), ipcListener(result));

        // The error arrives during execute itself, and no timeout is scheduled.
        assertEquals(IpcError.SEND_FAILED, ((IpcError) result.error).getCode());
        assertTrue(timers.isEmpty());
    }

    @Test
    public void controlRequestIsSentAndItsAnswerRead() {
        Camera camera = new Camera(JID, "abc123");
        Result<XmppStreamingResponse> result = new Result<>();
        api.execute(new StartXmppRelayStreamingRequest(camera), new ControlListener<XmppStreamingResponse>() {
            @Override
            public void onSuccess(XmppStreamingResponse value) {
                result.value = value;
            }

            @Override
            public void onError(ControlError error) {
                result.error = error;
            }
        });

        // The control request is sent with value=out, type=video and expire=60 around its seq.
        assertEquals(List.of("ctrl://stream?value=out&seq=1&type=video&expire=60"), sent);

        // In the answer, sno becomes the stream id and expire becomes the delayed stop.
        api.onApiChatReceived(JID, "ctrl://stream?seq=1&result=0&sno=7&expire=45");

        assertEquals(7, result.value.getStreamId());
        assertEquals(45, result.value.getDelayedStop());
    }
}
