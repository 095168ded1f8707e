package factoryholders;

import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCustomMapper_Factory;

/**
 * Holds the one instance of CamerasArloCustomMapper_Factory, built when first used.
 */
public final class CamerasArloCustomFactoryHolder {
    public static final CamerasArloCustomMapper_Factory INSTANCE = new CamerasArloCustomMapper_Factory();

    private CamerasArloCustomFactoryHolder() {
    }
}
