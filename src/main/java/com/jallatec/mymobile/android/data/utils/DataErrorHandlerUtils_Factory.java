/*
 * Builds DataErrorHandlerUtils for Dagger from four domain use cases: lite mode, remember device,
 * services and refresh login. get() resolves each provider in constructor order and passes the
 * results to newInstance, the single constructor call. The result is the fourth dependency that
 * TalvoNorRepositoryImpl_Factory requests. This helper in the data layer therefore depends on
 * domain use cases rather than directly on data sources.
 */
package com.jallatec.mymobile.android.data.utils;

import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase;
import com.jallatec.mymobile.android.domain.usecases.login.RefreshLoginUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase;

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
public final class DataErrorHandlerUtils_Factory implements Factory<DataErrorHandlerUtils> {
  private final Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider;

  private final Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider;

  private final Provider<GetServicesUseCase> getServicesUseCaseProvider;

  // Held as a provider like the others, so the refresh-login use case is not built until a
  // DataErrorHandlerUtils is requested.
  private final Provider<RefreshLoginUseCase> refreshLoginUseCaseProvider;

  public DataErrorHandlerUtils_Factory(Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider, Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider, Provider<GetServicesUseCase> getServicesUseCaseProvider, Provider<RefreshLoginUseCase> refreshLoginUseCaseProvider) {
    this.getLiteModeUseCaseProvider = getLiteModeUseCaseProvider;
    this.getRememberDeviceUseCaseProvider = getRememberDeviceUseCaseProvider;
    this.getServicesUseCaseProvider = getServicesUseCaseProvider;
    this.refreshLoginUseCaseProvider = refreshLoginUseCaseProvider;
  }

  // Returns a new instance each time, and each call resolves all four use cases again through
  // their providers.
  @Override
  public DataErrorHandlerUtils get() {
    return newInstance(getLiteModeUseCaseProvider.get(), getRememberDeviceUseCaseProvider.get(), getServicesUseCaseProvider.get(), refreshLoginUseCaseProvider.get());
  }

  // Only stores the providers; call get() to obtain an instance.
  public static DataErrorHandlerUtils_Factory create(Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider, Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider, Provider<GetServicesUseCase> getServicesUseCaseProvider, Provider<RefreshLoginUseCase> refreshLoginUseCaseProvider) {
    return new DataErrorHandlerUtils_Factory(getLiteModeUseCaseProvider, getRememberDeviceUseCaseProvider, getServicesUseCaseProvider, refreshLoginUseCaseProvider);
  }

  // For callers that already hold the four use cases.
  public static DataErrorHandlerUtils newInstance(GetLiteModeUseCase getLiteModeUseCase, GetRememberDeviceUseCase getRememberDeviceUseCase, GetServicesUseCase getServicesUseCase, RefreshLoginUseCase refreshLoginUseCase) {
    return new DataErrorHandlerUtils(getLiteModeUseCase, getRememberDeviceUseCase, getServicesUseCase, refreshLoginUseCase);
  }
}
