/*
 * Fills the TalvoNor history activity with its presenter, use cases, managers, repository and
 * coroutine dispatchers through a child component. Each create() wraps the application component.
 * On each call, inject() takes some use cases straight from parent providers and builds others new
 * around the TalvoNor repository. It also creates the presenter with no arguments and resolves two
 * dispatchers from their module factories.
 */
package app.di;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager;
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.full.talvonor.history.TalvoNorHistoryPresenter;
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorHistoryActivity;
import com.jallatec.mymobile.android.refactor.talvonor.di.TalvoNorHistoryComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for TalvoNorHistoryComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class TalvoNorHistoryComponentFactory implements TalvoNorHistoryComponent.Factory {
    private final AppComponentImpl component;

    TalvoNorHistoryComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public TalvoNorHistoryComponent create() {
        return new TalvoNorHistoryComponentImpl(component);
    }

    static final class TalvoNorHistoryComponentImpl implements TalvoNorHistoryComponent {
        private final AppComponentImpl component;

        TalvoNorHistoryComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(TalvoNorHistoryActivity target) {
            // A new presenter per injection, built without constructor arguments; it receives none
            // of the fields set below.
            target.presenter = new TalvoNorHistoryPresenter();
            target.getTalvoNorGraphQLTokenUseCase = (GetTalvoNorGraphQLTokenUseCase) component.getTalvoNorGraphQLTokenUseCase.get();
            target.getTalvoNorStoredDataUseCase = (GetTalvoNorStoredDataUseCase) component.getTalvoNorStoredDataUseCase.get();
            target.setTalvoNorUserCreationInfoUseCase = (SetTalvoNorUserCreationInfoUseCase) component.setTalvoNorUserCreationInfoUseCase.get();
            // Built new rather than read from a provider, unlike the three use cases above. It
            // wraps whatever talvoNorRepository.get() returns at this moment.
            target.getTalvoNorUserCreationInfoUseCase = new GetTalvoNorUserCreationInfoUseCase((TalvoNorRepository) component.talvoNorRepository.get());
            target.talvoNorTransportManager = (TalvoNorTransportManager) component.talvoNorTransportManager.get();
            target.talvoNorSdkManager = (TalvoNorSdkManager) component.talvoNorSdkManagerDelegate.get();
            // Also newly constructed around the TalvoNor repository, which is requested again
            // here. It is requested a third time below for the activity's own field.
            target.sendCrashEventUseCase = new TalvoNorSendCrashEventUseCase((TalvoNorRepository) component.talvoNorRepository.get());
            target.schedulersProvider = (SchedulersProvider) component.schedulersProvider.get();
            // The activity also keeps the repository itself, so it can bypass the use cases; that
            // is only the same object as the use cases' repository if the provider returns one
            // instance.
            target.talvoNorRepository = (TalvoNorRepository) component.talvoNorRepository.get();
            // A new module factory is created and immediately resolved on each injection. That
            // yields the I/O dispatcher without going through any provider held by the parent.
            target.dispatcher = CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create().get();
            // Resolved the same way for the main dispatcher. The activity therefore gets separate
            // fields for background and main-thread work.
            target.mainDispatcher = CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory.create().get();
        }
    }
}
