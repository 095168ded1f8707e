package com.jallatec.mymobile.android.refactor.worker;

import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OwaWorkerFactory_Factory implements Factory<OwaWorkerFactory> {
  private final Provider<UnprotectedProtocol> unprotectedProtocolProvider;

  public OwaWorkerFactory_Factory(Provider<UnprotectedProtocol> unprotectedProtocolProvider) {
    this.unprotectedProtocolProvider = unprotectedProtocolProvider;
  }

  @Override
  public OwaWorkerFactory get() {
    return newInstance(DoubleCheck.lazy(unprotectedProtocolProvider));
  }

  public static OwaWorkerFactory_Factory create(Provider<UnprotectedProtocol> unprotectedProtocolProvider) {
    return new OwaWorkerFactory_Factory(unprotectedProtocolProvider);
  }

  public static OwaWorkerFactory newInstance(Lazy<UnprotectedProtocol> unprotectedProtocol) {
    return new OwaWorkerFactory(unprotectedProtocol);
  }
}
