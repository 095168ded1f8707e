/*
 * Supplies LiteModePresenter objects, which need no dependencies, so get simply calls newInstance
 * and the no-argument constructor.
 */
package com.jallatec.mymobile.android.presentation.lite.mvp;

import presenterfactories.LiteModePresenterSingletons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiteModePresenter_Factory implements Factory<LiteModePresenter> {
  @Override
  public LiteModePresenter get() {
    return newInstance();
  }

  public static LiteModePresenter_Factory create() {
    // Returns the shared factory held in INSTANCE in the presenterfactories holder instead of
    // allocating one, since a factory without fields has no state.
    return LiteModePresenterSingletons.INSTANCE;
  }

  public static LiteModePresenter newInstance() {
    return new LiteModePresenter();
  }
}
