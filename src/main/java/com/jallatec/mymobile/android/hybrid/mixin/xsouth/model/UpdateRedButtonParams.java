/*
 * Pairs a RedButtonSubscriptionInput with a numinst string for an update request. Both fields are
 * public and have accessors.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSubscriptionInput;

public class UpdateRedButtonParams {
  public RedButtonSubscriptionInput input;
  public String numinst;

  /**
   * Takes numinst before input, while the fields are declared input first; the two types differ,
   * so a wrong order does not compile.
   */
  public UpdateRedButtonParams(String numinst, RedButtonSubscriptionInput input) {
    super();
    this.numinst = numinst;
    this.input = input;
  }

  public RedButtonSubscriptionInput getInput() {
    return this.input;
  }

  public String getNuminst() {
    return this.numinst;
  }

  public void setInput(RedButtonSubscriptionInput input) {
    this.input = input;
  }

  public void setNuminst(String numinst) {
    this.numinst = numinst;
  }
}
