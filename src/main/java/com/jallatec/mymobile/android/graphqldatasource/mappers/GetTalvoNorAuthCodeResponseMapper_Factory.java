/*
 * Supplies GetTalvoNorAuthCodeResponseMapper objects without dependencies. get() calls
 * newInstance, which builds a new mapper through the no-argument constructor, so each call
 * produces a separate object.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.GetTalvoNorAuthCodeResponseMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTalvoNorAuthCodeResponseMapper_Factory implements Factory<GetTalvoNorAuthCodeResponseMapper> {
  @Override
  public GetTalvoNorAuthCodeResponseMapper get() {
    return newInstance();
  }

  public static GetTalvoNorAuthCodeResponseMapper_Factory create() {
    // Hands back the static INSTANCE object; with no fields to configure, a single factory is
    // enough for all callers.
    return GetTalvoNorAuthCodeResponseMapperFactoryInstance.INSTANCE;
  }

  public static GetTalvoNorAuthCodeResponseMapper newInstance() {
    return new GetTalvoNorAuthCodeResponseMapper();
  }
}
