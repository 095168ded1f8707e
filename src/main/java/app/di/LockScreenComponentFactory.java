/*
 * Prepares the lock screen activity: create() yields a LockScreenComponentImpl over the
 * AppComponentImpl, and its inject() sets the activity's presenter. No reference to the presenter
 * is kept here, so each call to inject constructs a new one.
 */
package app.di;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.full.talvonor.LockScreenPresenter;
import com.jallatec.mymobile.android.refactor.talvonor.di.LockScreenComponent;
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.LockScreenActivity;

/**
 * Subcomponent factory that AppComponentImpl hands out for LockScreenComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class LockScreenComponentFactory implements LockScreenComponent.Factory {
    private final AppComponentImpl component;

    LockScreenComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public LockScreenComponent create() {
        return new LockScreenComponentImpl(component);
    }

    static final class LockScreenComponentImpl implements LockScreenComponent {
        private final AppComponentImpl component;

        LockScreenComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(LockScreenActivity target) {
            // The crash event use case is built around the TalvoNor repository solely for this
            // presenter. The fourth constructor argument is the default coroutine dispatcher,
            // fetched through the coroutines module factory instead of the application component,
            // while the log and schedulers providers come from the application component.
            target.presenter = new LockScreenPresenter(new TalvoNorSendCrashEventUseCase((TalvoNorRepository) component.talvoNorRepository.get()), (VsLogProvider) component.vsLogProvider.get(), (SchedulersProvider) component.schedulersProvider.get(), CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.create().get());
        }
    }
}
