package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.GetTalvoNorAuthCodeResponseMapper_Factory;

public final class GetTalvoNorAuthCodeResponseMapperFactoryInstance {
    /**
     * The one shared GetTalvoNorAuthCodeResponseMapper_Factory, built when this class first loads.
     */
    public static final GetTalvoNorAuthCodeResponseMapper_Factory INSTANCE = new GetTalvoNorAuthCodeResponseMapper_Factory();

    private GetTalvoNorAuthCodeResponseMapperFactoryInstance() {
    }
}
