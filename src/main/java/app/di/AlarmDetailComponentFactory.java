/*
 * Supplies the alarm detail dialog fragment with its presenter. The child component keeps only the
 * application component, and one inject call builds the whole presenter chain. The chain starts
 * from the installation repository provider.
 */
package app.di;

import com.jallatec.mymobile.android.domain.repositories.InstallationRepository;
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase;
import com.jallatec.mymobile.android.lite.alarmdetail.AlarmDetailDialogFragment;
import com.jallatec.mymobile.android.lite.alarmdetail.di.AlarmDetailComponent;
import com.jallatec.mymobile.android.presentation.lite.alarmdetail.AlarmDetailPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for AlarmDetailComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class AlarmDetailComponentFactory implements AlarmDetailComponent.Factory {
    private final AppComponentImpl component;

    AlarmDetailComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AlarmDetailComponent create() {
        return new AlarmDetailComponentImpl(component);
    }

    static final class AlarmDetailComponentImpl implements AlarmDetailComponent {
        private final AppComponentImpl component;

        AlarmDetailComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(AlarmDetailDialogFragment target) {
            // The chain is built inside-out: repository from the provider, then a new
            // GetPreferredInstallationUseCase, then a new AlarmDetailPresenter. Each inject
            // therefore yields a fresh presenter.
            target.presenter = new AlarmDetailPresenter(new GetPreferredInstallationUseCase((InstallationRepository) component.installationRepository.get()));
        }
    }
}
