/*
 * Dagger factory for LockScreenPresenter. It keeps one provider each for the log provider, the
 * collision event manager and a coroutine dispatcher. On every get() it reads all three and passes
 * them to the presenter constructor in that order. create wraps given providers in a new factory,
 * and newInstance builds a presenter from values that are already in hand.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen;

import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorCollisionEventManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class LockScreenPresenter_Factory implements Factory<LockScreenPresenter> {
  // Providers are held instead of values, so each get() takes whatever the bindings yield at that
  // moment.
  private final Provider<VsLogProvider> vsLogProviderProvider;

  private final Provider<TalvoNorCollisionEventManager> talvoNorCollisionEventManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LockScreenPresenter_Factory(Provider<VsLogProvider> vsLogProviderProvider, Provider<TalvoNorCollisionEventManager> talvoNorCollisionEventManagerProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.talvoNorCollisionEventManagerProvider = talvoNorCollisionEventManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LockScreenPresenter get() {
    return newInstance(vsLogProviderProvider.get(), talvoNorCollisionEventManagerProvider.get(), defaultDispatcherProvider.get());
  }

  public static LockScreenPresenter_Factory create(Provider<VsLogProvider> vsLogProviderProvider, Provider<TalvoNorCollisionEventManager> talvoNorCollisionEventManagerProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LockScreenPresenter_Factory(vsLogProviderProvider, talvoNorCollisionEventManagerProvider, defaultDispatcherProvider);
  }

  // Shared by get() and by callers that already have the three values and need no providers.
  public static LockScreenPresenter newInstance(VsLogProvider vsLogProvider, TalvoNorCollisionEventManager talvoNorCollisionEventManager, CoroutineDispatcher defaultDispatcher) {
    return new LockScreenPresenter(vsLogProvider, talvoNorCollisionEventManager, defaultDispatcher);
  }
}
