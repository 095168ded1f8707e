/*
 * Gives an ApolloHandlerWithoutHash its header use case, certificate pinning manager, user agent
 * provider and log provider. create() only wraps the AppComponentImpl in a new child; inject()
 * then writes the four fields on a target that already exists.
 */
package app.di;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase;
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager;
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloHandlerWithoutHash;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.di.AbstractApolloComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for AbstractApolloComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class AbstractApolloComponentFactory implements AbstractApolloComponent.Factory {
    private final AppComponentImpl component;

    AbstractApolloComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AbstractApolloComponent create() {
        return new AbstractApolloComponentImpl(component);
    }

    static final class AbstractApolloComponentImpl implements AbstractApolloComponent {
        private final AppComponentImpl component;

        AbstractApolloComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * A null target throws NullPointerException at the first field write. The header use case
         * is built with new on every call, so two injected handlers hold different use case
         * objects over whatever the preferences repository provider returns.
         */
        @Override
        public void inject(ApolloHandlerWithoutHash target) {
            target.getApolloHeaderUseCase = new GetApolloHeaderUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            // Each cast throws ClassCastException if its provider yields another type.
            target.certificatePinningManager = (CertificatePinningManager) component.certificatePinningManager.get();
            target.userAgentProvider = (UserAgentProvider) component.userAgentProvider.get();
            target.vsLogProvider = (VsLogProvider) component.vsLogProvider.get();
        }
    }
}
