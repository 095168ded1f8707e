package guardianfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTimersResponseMapper_Factory;

public final class AccompanyingTimersFactoryHolder {
    /**
     * The one shared AccompanyingTimersResponseMapper_Factory, built when this class first loads.
     */
    public static final AccompanyingTimersResponseMapper_Factory INSTANCE = new AccompanyingTimersResponseMapper_Factory();

    private AccompanyingTimersFactoryHolder() {
    }
}
