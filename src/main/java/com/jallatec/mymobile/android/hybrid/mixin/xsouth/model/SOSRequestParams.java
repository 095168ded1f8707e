/*
 * Wraps a single RedButtonSosInput in the public input field, set by the only constructor or by
 * setInput.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput;

public class SOSRequestParams {
  public RedButtonSosInput input;

  public SOSRequestParams(RedButtonSosInput input) {
    super();
    this.input = input;
  }

  public RedButtonSosInput getInput() {
    return this.input;
  }

  public void setInput(RedButtonSosInput input) {
    this.input = input;
  }
}
