// Stand-in for the camera vendor library's stream connection (camlib cameraconnection), which
// opens a relay stream from a camera through the camera cloud. The relay is not rebuilt: the
// stream is asked of the camera with the project's control requests (start, then stop with the
// stream number the camera gave), and the media itself is left to the player stand-in.
package com.jallatec.mobile.camlib.cameraconnection;

import com.jallatec.mobile.camlib.cameraclient.CameraStreamConnectionOptions;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.control.ControlError;
import com.jallatec.techwincam.cameraapi.control.ControlListener;
import com.jallatec.techwincam.cameraapi.control.request.StartXmppRelayStreamingRequest;
import com.jallatec.techwincam.cameraapi.control.request.StopXmppRelayStreamingRequest;
import com.jallatec.techwincam.cameraapi.control.response.XmppStreamingResponse;

public class CameraStreamConnection {

    public enum ConnectionQuality {
        LOW,
        HIGH
    }

    private final CameraApi cameraApi;
    private final CameraStreamConnectionOptions options;
    private final CameraConnectionListener listener;
    private int streamNumber = -1;
    private boolean closed;

    public CameraStreamConnection(CameraApi cameraApi, CameraStreamConnectionOptions options,
                                  CameraConnectionListener listener) {
        this.cameraApi = cameraApi;
        this.options = options;
        this.listener = listener;
    }

    public void connect() {
        cameraApi.execute(new StartXmppRelayStreamingRequest(options.getCamera()), new ControlListener<XmppStreamingResponse>() {
            @Override
            public void onSuccess(XmppStreamingResponse response) {
                if (closed) return;
                streamNumber = response.getStreamId();
                listener.onConnectionReady();
            }

            @Override
            public void onError(ControlError error) {
                if (!closed) listener.onConnectionFailed();
            }
        });
    }

    public void disconnect() {
        if (closed) return;
        closed = true;
        if (streamNumber >= 0) {
            cameraApi.execute(new StopXmppRelayStreamingRequest(options.getCamera(), streamNumber), new ControlListener<EmptyResponse>() {
                @Override
                public void onSuccess(EmptyResponse response) {
                }

                @Override
                public void onError(ControlError error) {
                }
            });
        }
    }

    public boolean isConnected() {
        return streamNumber >= 0 && !closed;
    }

    public CameraStreamConnectionOptions getOptions() {
        return options;
    }
}
