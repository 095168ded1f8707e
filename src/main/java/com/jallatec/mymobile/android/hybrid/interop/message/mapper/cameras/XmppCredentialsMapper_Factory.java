/*
 * Dagger factory for the dependency-free XmppCredentialsMapper. get and newInstance construct a
 * new mapper every time, and create returns the single factory kept in
 * XmppCredentialsFactoryHolder.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.XmppCredentialsFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class XmppCredentialsMapper_Factory implements Factory<XmppCredentialsMapper> {
  @Override
  public XmppCredentialsMapper get() {
    return newInstance();
  }

  public static XmppCredentialsMapper_Factory create() {
    return XmppCredentialsFactoryHolder.INSTANCE;
  }

  public static XmppCredentialsMapper newInstance() {
    return new XmppCredentialsMapper();
  }
}
