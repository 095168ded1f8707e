package guardianfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingCancelResponseMapper_Factory;

public final class AccompanyingCancelFactoryHolder {
    /**
     * The one shared AccompanyingCancelResponseMapper_Factory, built when this class first loads.
     */
    public static final AccompanyingCancelResponseMapper_Factory INSTANCE = new AccompanyingCancelResponseMapper_Factory();

    private AccompanyingCancelFactoryHolder() {
    }
}
