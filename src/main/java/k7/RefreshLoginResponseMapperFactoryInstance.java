package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.RefreshLoginResponseMapper_Factory;

public final class RefreshLoginResponseMapperFactoryInstance {
    /**
     * The one shared RefreshLoginResponseMapper_Factory, built when this class first loads.
     */
    public static final RefreshLoginResponseMapper_Factory INSTANCE = new RefreshLoginResponseMapper_Factory();

    private RefreshLoginResponseMapperFactoryInstance() {
    }
}
