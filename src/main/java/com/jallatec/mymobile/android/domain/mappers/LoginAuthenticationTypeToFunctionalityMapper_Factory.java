/*
 * Dagger factory for the login-type mapper. The mapper needs no dependencies, so the factory holds
 * no state and its constructor does nothing.
 */
package com.jallatec.mymobile.android.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginAuthenticationTypeToFunctionalityMapper_Factory implements Factory<LoginAuthenticationTypeToFunctionalityMapper> {
  public LoginAuthenticationTypeToFunctionalityMapper_Factory() {
  }

  /**
   * Returns a new mapper on every call, the same as newInstance().
   */
  @Override
  public LoginAuthenticationTypeToFunctionalityMapper get() {
    return newInstance();
  }

  public static LoginAuthenticationTypeToFunctionalityMapper_Factory create() {
    return new LoginAuthenticationTypeToFunctionalityMapper_Factory();
  }

  public static LoginAuthenticationTypeToFunctionalityMapper newInstance() {
    return new LoginAuthenticationTypeToFunctionalityMapper();
  }
}
