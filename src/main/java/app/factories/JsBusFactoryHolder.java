/*
 * Keeps one shared JSBusProviderImpl_Factory, created when the class is loaded.
 */
package app.factories;

import com.cylevel.mobile.android.jallatec.providers.JSBusProviderImpl_Factory;

public abstract class JsBusFactoryHolder {
    public static final JSBusProviderImpl_Factory busFactory = new JSBusProviderImpl_Factory();
}
