/*
 * Runs runnables after a millisecond delay; cancelTask takes the submitted instance.
 */
package com.jallatec.techwincam.cameraapi;

public interface RunnableScheduler {

  void destroy(int interruptTimeoutSeconds);

  void submitTask(Runnable runnable, long delayMs);

  void cancelTask(Runnable runnable);

}
