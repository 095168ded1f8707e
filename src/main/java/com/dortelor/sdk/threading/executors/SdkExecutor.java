package com.dortelor.sdk.threading.executors;

/**
 * The SDK's general background executor: one task at a time, in submission order.
 */
public class SdkExecutor extends TaskExecutor {
}
