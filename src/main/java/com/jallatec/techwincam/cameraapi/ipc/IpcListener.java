package com.jallatec.techwincam.cameraapi.ipc;

import com.jallatec.techwincam.cameraapi.CameraApiResultListener;

/**
 * Receives the parsed answer to an IPC request, or the IpcError that ended it.
 */
public abstract class IpcListener<T> implements CameraApiResultListener<T, IpcError> {
}
