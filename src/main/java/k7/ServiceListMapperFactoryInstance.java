package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.ServiceListMapper_Factory;

public final class ServiceListMapperFactoryInstance {
    /**
     * The one shared ServiceListMapper_Factory, built when this class first loads.
     */
    public static final ServiceListMapper_Factory INSTANCE = new ServiceListMapper_Factory();

    private ServiceListMapperFactoryInstance() {
    }
}
