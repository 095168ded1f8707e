/*
 * Equips a debug SIP-streaming entry point with start and finish use cases plus an in-memory data
 * source. A child component is created per request from the application component. Its inject
 * method builds both use cases new, around the parent's cameras repository, and reads the memory
 * data source from the parent.
 */
package app.di;

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository;
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase;
import com.jallatec.mymobile.android.domain.usecases.cameras.StartSipStreamUseCase;
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreaming;
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreamingComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for StartTestSipStreamingComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class StartTestSipStreamingComponentFactory implements StartTestSipStreamingComponent.Factory {
    private final AppComponentImpl component;

    StartTestSipStreamingComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public StartTestSipStreamingComponent create() {
        return new StartTestSipStreamingComponentImpl(component);
    }

    static final class StartTestSipStreamingComponentImpl implements StartTestSipStreamingComponent {
        private final AppComponentImpl component;

        StartTestSipStreamingComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(StartTestSipStreaming target) {
            // camerasRepository.get() is called separately for each use case. The start and finish
            // use cases share a repository only if that provider returns the same instance each
            // time.
            target.startSipStreamUseCase = new StartSipStreamUseCase((CamerasRepository) component.camerasRepository.get());
            target.finishSipStreamUseCase = new FinishSipStreamUseCase((CamerasRepository) component.camerasRepository.get());
            // Unlike the use cases, this is a parent-provided object, so the debug target sees
            // whatever memory data source the application binding supplies.
            target.memoryDataSource = (MemoryDataSource) component.memoryDataSource.get();
        }
    }
}
