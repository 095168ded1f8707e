/*
 * Wraps a single AccompanyingTrackingInput in the input field. There is no no-argument
 * constructor, so each instance starts with whatever input was passed, which may be null.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.AccompanyingTrackingInput;

public class AccompanyingParams {
  public AccompanyingTrackingInput input;

  public AccompanyingParams(AccompanyingTrackingInput input) {
    super();
    this.input = input;
  }

  public AccompanyingTrackingInput getInput() {
    return this.input;
  }

  public void setInput(AccompanyingTrackingInput input) {
    this.input = input;
  }
}
