package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Describes how manual recording control is done, whether via IPC request or
 * Control
 *
 */
public enum ManualLocalStorageRecordingMethod {

  /**
   * Control commands will be used for manual local storage recording
   */
  CONTROL_RECORD_COMMAND,

  /**
   * IPC index will be used for manual local storage recording
   */
  IPC_RECORD_COMMAND

}
