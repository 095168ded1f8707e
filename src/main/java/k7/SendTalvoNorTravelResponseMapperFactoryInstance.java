package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorTravelResponseMapper_Factory;

public final class SendTalvoNorTravelResponseMapperFactoryInstance {
    /**
     * The one shared SendTalvoNorTravelResponseMapper_Factory, built when this class first loads.
     */
    public static final SendTalvoNorTravelResponseMapper_Factory INSTANCE = new SendTalvoNorTravelResponseMapper_Factory();

    private SendTalvoNorTravelResponseMapperFactoryInstance() {
    }
}
