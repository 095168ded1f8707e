/*
 * Subclasses call start with the number of answers they expect, then issue requests through send,
 * get or getRequest. Each answer runs its store callback and is counted. The counters, the failure
 * flag and the listener are shared by all requests of one start. So start has to run before the
 * requests it counts, because answered and failed both read what start sets.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.control.ControlError;
import com.jallatec.techwincam.cameraapi.control.ControlListener;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Base of the camera settings downloaders and uploaders: sends a camera's IPC requests and reports
 * this task to the listener once every expected answer is in, or the first failure only.
 */
public abstract class XSCameraIpcTask {
    public final CameraApi ipcClient;
    public final Camera camera;
    public int expectedResponses;
    public int responseCount;
    /**
     * Once this is set, later answers are dropped without being stored or counted, and later
     * errors aren't reported.
     */
    public boolean failureReported;
    protected ResultListener listener;

    protected XSCameraIpcTask(CameraApi cameraApi, Camera camera) {
        this.ipcClient = cameraApi;
        this.camera = camera;
    }

    protected final void start(ResultListener resultListener, int expected) {
        listener = resultListener;
        expectedResponses = expected;
        // Resetting the counters here lets the same task run again with a new listener.
        responseCount = 0;
        failureReported = false;
    }

    /** Sends the request; its answer goes to store, then counts. */
    protected final <T> void send(IpcRequest<T> request, Consumer<T> store) {
        ipcClient.execute(request, new IpcListener<T>() {
            @Override
            public void onSuccess(T result) {
                answered(result, store);
            }

            @Override
            public void onError(IpcError error) {
                failed(error);
            }
        });
    }

    protected final <T> void send(ControlRequest<T> request, Consumer<T> store) {
        ipcClient.execute(request, new ControlListener<T>() {
            @Override
            public void onSuccess(T result) {
                answered(result, store);
            }

            @Override
            public void onError(ControlError error) {
                failed(error);
            }
        });
    }

    private <T> void answered(T result, Consumer<T> store) {
        // Answers that came in before a failure keep what they already stored.
        if (failureReported) return;
        store.accept(result);
        // With start(listener, 2), the first answer makes the count 1 and nothing happens; the
        // second makes it 2 and success is reported. The store runs before the count, so the
        // listener sees the stored value. A store that sends another request also does so before
        // this answer is counted.
        if (++responseCount >= expectedResponses) listener.onSuccess(this);
    }

    private void failed(Object error) {
        if (!failureReported) {
            failureReported = true;
            // The message is the error object's string form; a null error becomes "null".
            listener.onFailure(String.valueOf(error));
        }
    }

    /** Reads the payload that the camera keeps under command. */
    protected final <T> void get(IpcCommand command, Function<byte[], T> parse, Consumer<T> store) {
        send(getRequest(command, parse), store);
    }

    /** The request that reads the payload the camera keeps under command. */
    protected final <T> IpcRequest<T> getRequest(IpcCommand command, Function<byte[], T> parse) {
        return new IpcRequest<T>(camera.getJID(), null) {
            @Override
            public IpcAction getAction() {
                return IpcAction.GET;
            }

            @Override
            public IpcCommand getCommand() {
                return command;
            }

            @Override
            public T getResponseObject(byte[] data) {
                return parse.apply(data);
            }
        };
    }
}
