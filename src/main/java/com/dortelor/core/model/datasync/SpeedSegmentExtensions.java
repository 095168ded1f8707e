package com.dortelor.core.model.datasync;

/**
 * The registry argument is never read, so any registry, null included, passes through unchanged.
 */
public final class SpeedSegmentExtensions {
  // This message file declares no extensions, so there is nothing to register.
  public static void registerExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
