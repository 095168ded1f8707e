package guardianfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingInputMapper_Factory;

public final class AccompanyingTrackingInputFactoryHolder {
    /**
     * The one shared AccompanyingTrackingInputMapper_Factory, built when this class first loads.
     */
    public static final AccompanyingTrackingInputMapper_Factory INSTANCE = new AccompanyingTrackingInputMapper_Factory();

    private AccompanyingTrackingInputFactoryHolder() {
    }
}
