package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventResponseMapper_Factory;

public final class SendTalvoNorEventResponseMapperFactoryInstance {
    /**
     * The one shared SendTalvoNorEventResponseMapper_Factory, built when this class first loads.
     */
    public static final SendTalvoNorEventResponseMapper_Factory INSTANCE = new SendTalvoNorEventResponseMapper_Factory();

    private SendTalvoNorEventResponseMapperFactoryInstance() {
    }
}
