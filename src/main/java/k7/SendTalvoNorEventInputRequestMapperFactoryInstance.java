package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventInputRequestMapper_Factory;

public final class SendTalvoNorEventInputRequestMapperFactoryInstance {
    /**
     * The one shared SendTalvoNorEventInputRequestMapper_Factory, built when this class first loads.
     */
    public static final SendTalvoNorEventInputRequestMapper_Factory INSTANCE = new SendTalvoNorEventInputRequestMapper_Factory();

    private SendTalvoNorEventInputRequestMapperFactoryInstance() {
    }
}
