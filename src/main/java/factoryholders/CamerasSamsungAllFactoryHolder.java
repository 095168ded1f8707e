package factoryholders;

import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasSamsungAllMapper_Factory;

/**
 * Holds the one instance of CamerasSamsungAllMapper_Factory, built when first used.
 */
public final class CamerasSamsungAllFactoryHolder {
    public static final CamerasSamsungAllMapper_Factory INSTANCE = new CamerasSamsungAllMapper_Factory();

    private CamerasSamsungAllFactoryHolder() {
    }
}
