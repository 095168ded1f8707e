package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Used for controlling local storage operations on different models
 */

public enum IpcRecordSearchVariant {

  /**
   * RECORD_SEARCH_2 has no sub-variants, unlike the two RECORD_SEARCH_1 constants.
   */
  RECORD_SEARCH_1_VARIANT_1,

  RECORD_SEARCH_1_VARIANT_2,

  RECORD_SEARCH_2;

}
