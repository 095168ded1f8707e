/*
 * Supplies SendTalvoNorEventInputRequestMapper objects with no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor, so each call produces a new mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.SendTalvoNorEventInputRequestMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTalvoNorEventInputRequestMapper_Factory implements Factory<SendTalvoNorEventInputRequestMapper> {
  @Override
  public SendTalvoNorEventInputRequestMapper get() {
    return newInstance();
  }

  public static SendTalvoNorEventInputRequestMapper_Factory create() {
    // Returns the static INSTANCE object rather than allocating a factory; with no state, one
    // factory is enough for all callers.
    return SendTalvoNorEventInputRequestMapperFactoryInstance.INSTANCE;
  }

  public static SendTalvoNorEventInputRequestMapper newInstance() {
    return new SendTalvoNorEventInputRequestMapper();
  }
}
