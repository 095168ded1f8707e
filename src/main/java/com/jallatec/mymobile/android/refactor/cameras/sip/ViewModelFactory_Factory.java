/*
 * Builds ViewModelFactory objects for any ViewModel type T. Unlike the other factories, get()
 * passes the stored Provider itself to the ViewModelFactory constructor instead of a value taken
 * from it, so no ViewModel is created here.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip;

import androidx.lifecycle.ViewModel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  public final Provider<T> viewModelProvider;

  public ViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    // No get() is called on viewModelProvider, so building the factory never creates a ViewModel.
    return newInstance(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new ViewModelFactory_Factory<T>(viewModelProvider);
  }

  // Takes the provider itself rather than a resolved T, matching the ViewModelFactory constructor.
  public static <T extends ViewModel> ViewModelFactory<T> newInstance(Provider<T> viewModelProvider) {
    return new ViewModelFactory<T>(viewModelProvider);
  }
}
