package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationTypeMapper_Factory;

public final class InstallationTypeMapperFactoryInstance {
    /**
     * The one shared InstallationTypeMapper_Factory, built when this class first loads.
     */
    public static final InstallationTypeMapper_Factory INSTANCE = new InstallationTypeMapper_Factory();

    private InstallationTypeMapperFactoryInstance() {
    }
}
