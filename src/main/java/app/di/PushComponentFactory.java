/*
 * Supplies push handling with its notification manager through a per-request child component. The
 * factory keeps the application component and passes it to each new PushComponentImpl. That
 * component's inject call then builds the manager for a receiver service from the parent's
 * providers. Nothing is cached between calls, so each injection gets its own manager.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager;
import com.jallatec.mymobile.android.refactor.push.PushMessageReceiverService;
import com.jallatec.mymobile.android.refactor.push.PushServiceNotificationManager;
import com.jallatec.mymobile.android.refactor.push.di.PushComponent;
import com.jallatec.mymobile.android.refactor.push.mapper.PushTypeMapper;

/**
 * Subcomponent factory that AppComponentImpl hands out for PushComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class PushComponentFactory implements PushComponent.Factory {
    private final AppComponentImpl component;

    PushComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public PushComponent create() {
        return new PushComponentImpl(component);
    }

    static final class PushComponentImpl implements PushComponent {
        private final AppComponentImpl component;

        PushComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(PushMessageReceiverService target) {
            // Builds a new manager on every call. Four of its collaborators come from the parent's
            // raw providers. Each is cast to the type the constructor expects, so a provider
            // yielding another type fails here with ClassCastException. The PushTypeMapper is
            // created fresh per injection.
            target.pushServiceNotificationManager = new PushServiceNotificationManager(component.context, (SessionManager) component.sessionManagerDelegate.get(), (OblazoManager) component.oblazoManager.get(), (PermissionsProvider) component.permissionsProvider.get(), new PushTypeMapper());
        }
    }
}
