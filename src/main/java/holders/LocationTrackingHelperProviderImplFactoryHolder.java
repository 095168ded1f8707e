package holders;

import com.cylevel.mobile.android.jallatec.di.LocationTrackingHelperProviderImpl_Factory;

/**
 * Holds the one instance of LocationTrackingHelperProviderImpl_Factory, built when first used.
 */
public final class LocationTrackingHelperProviderImplFactoryHolder {
    public static final LocationTrackingHelperProviderImpl_Factory INSTANCE = new LocationTrackingHelperProviderImpl_Factory();

    private LocationTrackingHelperProviderImplFactoryHolder() {
    }
}
