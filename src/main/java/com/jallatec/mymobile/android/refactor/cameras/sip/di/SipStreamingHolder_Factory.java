/*
 * Supplies SipStreamingHolder objects: get() delegates to newInstance(), which calls the
 * no-argument constructor, so each call returns a new holder.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipStreamingHolder_Factory implements Factory<SipStreamingHolder> {
  @Override
  public SipStreamingHolder get() {
    return newInstance();
  }

  // The factory has no fields, so the one static INSTANCE in SipStreamingHolderFactorySingleton
  // can serve every caller.
  public static SipStreamingHolder_Factory create() {
    return SipStreamingHolderFactorySingleton.INSTANCE;
  }

  public static SipStreamingHolder newInstance() {
    return new SipStreamingHolder();
  }
}
