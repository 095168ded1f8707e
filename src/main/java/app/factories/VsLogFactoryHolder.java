/*
 * Keeps one shared VsLogProviderImpl_Factory, created when the class is loaded.
 */
package app.factories;

import com.cylevel.mobile.android.jallatec.providers.VsLogProviderImpl_Factory;

public abstract class VsLogFactoryHolder {
    public static final VsLogProviderImpl_Factory logFactory = new VsLogProviderImpl_Factory();
}
