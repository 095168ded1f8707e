package com.jallatec.mobile.camlib;

/**
 * Outcome of a camera library operation: the result, or why it failed.
 */
public interface ResultListener<T> {

    void onSuccess(T result);

    void onFailure(Object error);
}
