/*
 * Callback that gets either a request's result or its error.
 */
package com.jallatec.techwincam.cameraapi;

public interface CameraApiResultListener<T, E> {

  void onSuccess(T result);

  void onError(E error);

}
