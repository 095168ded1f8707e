package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.FinishOrionStreamingResponseMapper_Factory;

public final class FinishOrionStreamingResponseMapperFactoryInstance {
    /**
     * The one shared FinishOrionStreamingResponseMapper_Factory, built when this class first loads.
     */
    public static final FinishOrionStreamingResponseMapper_Factory INSTANCE = new FinishOrionStreamingResponseMapper_Factory();

    private FinishOrionStreamingResponseMapperFactoryInstance() {
    }
}
