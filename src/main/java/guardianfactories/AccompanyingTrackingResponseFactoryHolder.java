package guardianfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingResponseMapper_Factory;

public final class AccompanyingTrackingResponseFactoryHolder {
    /**
     * The one shared AccompanyingTrackingResponseMapper_Factory, built when this class first loads.
     */
    public static final AccompanyingTrackingResponseMapper_Factory INSTANCE = new AccompanyingTrackingResponseMapper_Factory();

    private AccompanyingTrackingResponseFactoryHolder() {
    }
}
