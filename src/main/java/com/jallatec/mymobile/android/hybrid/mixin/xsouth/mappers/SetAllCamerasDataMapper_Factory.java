/*
 * Builds SetAllCamerasDataMapper objects for Dagger from three mapper dependencies, each drawn
 * from its own Provider. The constructor or create stores the Providers. get() resolves all three
 * and passes them to newInstance, which calls the mapper's constructor. newInstance can also be
 * called with ready mappers, skipping the Providers.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.mappers;

import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasSamsungAllMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.XmppCredentialsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetAllCamerasDataMapper_Factory implements Factory<SetAllCamerasDataMapper> {
  /**
   * Each Provider is stored as given and resolved only inside get(), so every call fetches the
   * three mappers again, as their bindings allow.
   */
  public final Provider<CamerasSamsungAllMapper> camerasSamsungAllMapperProvider;

  public final Provider<CamerasArloMapper> camerasArloMapperProvider;

  public final Provider<XmppCredentialsMapper> xmppCredentialsMapperProvider;

  public SetAllCamerasDataMapper_Factory(
      Provider<CamerasSamsungAllMapper> camerasSamsungAllMapperProvider,
      Provider<CamerasArloMapper> camerasArloMapperProvider,
      Provider<XmppCredentialsMapper> xmppCredentialsMapperProvider) {
    this.camerasSamsungAllMapperProvider = camerasSamsungAllMapperProvider;
    this.camerasArloMapperProvider = camerasArloMapperProvider;
    this.xmppCredentialsMapperProvider = xmppCredentialsMapperProvider;
  }

  /**
   * Resolves the three Providers left to right and passes the results in the constructor's
   * parameter order. If any get() throws, no mapper is built and later Providers are not asked.
   */
  @Override
  public SetAllCamerasDataMapper get() {
    return newInstance(camerasSamsungAllMapperProvider.get(), camerasArloMapperProvider.get(), xmppCredentialsMapperProvider.get());
  }

  /**
   * Same as the constructor; the three Providers must be passed in this order.
   */
  public static SetAllCamerasDataMapper_Factory create(
      Provider<CamerasSamsungAllMapper> camerasSamsungAllMapperProvider,
      Provider<CamerasArloMapper> camerasArloMapperProvider,
      Provider<XmppCredentialsMapper> xmppCredentialsMapperProvider) {
    return new SetAllCamerasDataMapper_Factory(camerasSamsungAllMapperProvider, camerasArloMapperProvider, xmppCredentialsMapperProvider);
  }

  public static SetAllCamerasDataMapper newInstance(CamerasSamsungAllMapper camerasSamsungAllMapper,
      CamerasArloMapper camerasArloMapper, XmppCredentialsMapper xmppCredentialsMapper) {
    return new SetAllCamerasDataMapper(camerasSamsungAllMapper, camerasArloMapper, xmppCredentialsMapper);
  }
}
