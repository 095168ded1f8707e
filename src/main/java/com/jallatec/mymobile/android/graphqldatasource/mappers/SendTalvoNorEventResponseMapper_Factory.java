/*
 * Supplies SendTalvoNorEventResponseMapper objects that take no arguments. get() forwards to
 * newInstance, and newInstance runs the no-argument constructor, so every call creates a fresh
 * mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.SendTalvoNorEventResponseMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTalvoNorEventResponseMapper_Factory implements Factory<SendTalvoNorEventResponseMapper> {
  @Override
  public SendTalvoNorEventResponseMapper get() {
    return newInstance();
  }

  public static SendTalvoNorEventResponseMapper_Factory create() {
    // Hands back the factory held in the static INSTANCE field, since a factory without fields
    // needs only one copy.
    return SendTalvoNorEventResponseMapperFactoryInstance.INSTANCE;
  }

  public static SendTalvoNorEventResponseMapper newInstance() {
    return new SendTalvoNorEventResponseMapper();
  }
}
