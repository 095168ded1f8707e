package factoryholders;

import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCatalogMapper_Factory;

/**
 * Holds the one instance of CamerasArloCatalogMapper_Factory, built when first used.
 */
public final class CamerasArloCatalogFactoryHolder {
    public static final CamerasArloCatalogMapper_Factory INSTANCE = new CamerasArloCatalogMapper_Factory();

    private CamerasArloCatalogFactoryHolder() {
    }
}
