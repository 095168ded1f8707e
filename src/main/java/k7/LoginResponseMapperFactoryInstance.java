package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.LoginResponseMapper_Factory;

public final class LoginResponseMapperFactoryInstance {
    /**
     * The one shared LoginResponseMapper_Factory, built when this class first loads.
     */
    public static final LoginResponseMapper_Factory INSTANCE = new LoginResponseMapper_Factory();

    private LoginResponseMapperFactoryInstance() {
    }
}
