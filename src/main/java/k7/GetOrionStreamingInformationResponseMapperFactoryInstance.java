/*
 * Keeps one GetOrionStreamingInformationResponseMapper_Factory for the whole process, created when
 * the class initialises, so every reader of INSTANCE gets the same object.
 */
package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.GetOrionStreamingInformationResponseMapper_Factory;

public final class GetOrionStreamingInformationResponseMapperFactoryInstance {
    /**
     * The one shared GetOrionStreamingInformationResponseMapper_Factory, built when this class first loads.
     */
    public static final GetOrionStreamingInformationResponseMapper_Factory INSTANCE = new GetOrionStreamingInformationResponseMapper_Factory();

    /**
     * Private, so the holder cannot be instantiated and only its static field is used.
     */
    private GetOrionStreamingInformationResponseMapperFactoryInstance() {
    }
}
