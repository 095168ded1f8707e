package com.jallatec.techwincam.cameraapi.ipc;

/**
 * What an IPC request does with its command; the name travels in the message.
 */
public enum IpcAction {
    GET,
    SET,
    START
}
