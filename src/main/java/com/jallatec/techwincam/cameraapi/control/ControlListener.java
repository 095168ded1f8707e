package com.jallatec.techwincam.cameraapi.control;

import com.jallatec.techwincam.cameraapi.CameraApiResultListener;

/**
 * Receives the parsed answer to a control request, or the ControlError that ended it.
 */
public abstract class ControlListener<T> implements CameraApiResultListener<T, ControlError> {
}
