/*
 * Supplies a FirebaseRemoteConfig with no inputs. get() calls the static helper, which asks
 * FirebaseModule.Companion for the instance and null-checks it.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class FirebaseModule_Companion_ProvideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<FirebaseRemoteConfig> {
  // Takes no dependencies, so instances have no state and any two behave the same.
  public FirebaseModule_Companion_ProvideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory() {
  }

  // No caching happens here. Each call reaches the module method again, so whether the same
  // instance comes back depends on that method.
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease();
  }

  public static FirebaseModule_Companion_ProvideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create() {
    return new FirebaseModule_Companion_ProvideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory();
  }

  // Throws NullPointerException if the module method returns null.
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease());
  }
}
