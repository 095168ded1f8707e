package smartlockfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.DevicesListResponseMapper_Factory;

public final class DevicesListFactoryHolder {
    /**
     * The one shared DevicesListResponseMapper_Factory, built when this class first loads.
     */
    public static final DevicesListResponseMapper_Factory INSTANCE = new DevicesListResponseMapper_Factory();

    private DevicesListFactoryHolder() {
    }
}
