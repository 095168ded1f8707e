package smartlockfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.SmartLockStatusResponseMapper_Factory;

public final class SmartLockStatusFactoryHolder {
    /**
     * The one shared SmartLockStatusResponseMapper_Factory, built when this class first loads.
     */
    public static final SmartLockStatusResponseMapper_Factory INSTANCE = new SmartLockStatusResponseMapper_Factory();

    private SmartLockStatusFactoryHolder() {
    }
}
