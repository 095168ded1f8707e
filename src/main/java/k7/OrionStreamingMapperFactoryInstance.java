package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.OrionStreamingMapper_Factory;

public final class OrionStreamingMapperFactoryInstance {
    /**
     * The one shared OrionStreamingMapper_Factory, built when this class first loads.
     */
    public static final OrionStreamingMapper_Factory INSTANCE = new OrionStreamingMapper_Factory();

    private OrionStreamingMapperFactoryInstance() {
    }
}
