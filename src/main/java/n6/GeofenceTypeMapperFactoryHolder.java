package n6;

import com.jallatec.mymobile.android.refactor.geofence.mapper.GeofenceTypeMapper_Factory;

/**
 * Holds the one instance of GeofenceTypeMapper_Factory, built when first used.
 */
public final class GeofenceTypeMapperFactoryHolder {
    public static final GeofenceTypeMapper_Factory INSTANCE = new GeofenceTypeMapper_Factory();

    private GeofenceTypeMapperFactoryHolder() {
    }
}
