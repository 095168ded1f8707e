/*
 * Lets Dagger build OwaWorkerFactory from an UnprotectedProtocol provider and a map from worker
 * classes to ChildWorkerFactory providers. Each get builds a new OwaWorkerFactory.
 */
package com.jallatec.mymobile.android.refactor.worker;

import androidx.work.ListenableWorker;
import com.cylevel.mobile.android.jallatec.di.worker.ChildWorkerFactory;
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;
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

  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public OwaWorkerFactory_Factory(Provider<UnprotectedProtocol> unprotectedProtocolProvider,
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.unprotectedProtocolProvider = unprotectedProtocolProvider;
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public OwaWorkerFactory get() {
    // DoubleCheck.lazy defers creating UnprotectedProtocol until the built factory first calls get
    // on the Lazy, and it returns that same instance on later calls. The worker map is taken at
    // once, though its values are providers, not built factories.
    return newInstance(DoubleCheck.lazy(unprotectedProtocolProvider), workerFactoriesProvider.get());
  }

  public static OwaWorkerFactory_Factory create(Provider<UnprotectedProtocol> unprotectedProtocolProvider,
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new OwaWorkerFactory_Factory(unprotectedProtocolProvider, workerFactoriesProvider);
  }

  // Takes a Lazy rather than an instance, so callers that pass dependencies directly also control
  // when UnprotectedProtocol is created.
  public static OwaWorkerFactory newInstance(Lazy<UnprotectedProtocol> unprotectedProtocol,
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new OwaWorkerFactory(unprotectedProtocol, workerFactories);
  }
}
