/*
 * Gives the hybrid app mixin its guardian, SOS and walk-with-me collaborators through a child
 * component. create() hands over the application component. inject() fills five fields on the
 * mixin. Four of them are taken directly from the parent's providers; GuidUseCase is the only
 * object constructed here.
 */
package app.di;

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.SosUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuidUseCase;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol;
import com.jallatec.mymobile.android.refactor.SouthOwaAppMixin;
import com.jallatec.mymobile.android.refactor.di.SouthOwaAppMixinComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for SouthOwaAppMixinComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class SouthOwaAppMixinComponentFactory implements SouthOwaAppMixinComponent.Factory {
    private final AppComponentImpl component;

    SouthOwaAppMixinComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public SouthOwaAppMixinComponent create() {
        return new SouthOwaAppMixinComponentImpl(component);
    }

    static final class SouthOwaAppMixinComponentImpl implements SouthOwaAppMixinComponent {
        private final AppComponentImpl component;

        SouthOwaAppMixinComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(SouthOwaAppMixin target) {
            // Taken directly from the parent's providers and cast to their declared types. Reuse
            // across injections depends on how those providers are scoped.
            target.sosUseCase = (SosUseCase) component.sosUseCase.get();
            target.sosProtocol = (SosProtocol) component.sosProtocol.get();
            // The only newly constructed dependency: each injection wraps the parent's
            // user-preferences repository in its own GuidUseCase.
            target.guidUseCase = new GuidUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            target.accompanyingUseCase = (AccompanyingUseCase) component.accompanyingUseCase.get();
            // The five assignments are independent of one another, so their order does not matter.
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
        }
    }
}
