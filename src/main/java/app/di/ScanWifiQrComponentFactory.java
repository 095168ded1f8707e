/*
 * Prepares the Wi-Fi QR scanning screen by filling an activity's presenter and mapper fields
 * through a child component. Its create() passes the application component along. inject() news up
 * every object on each call. The application context is the only thing read from the parent.
 */
package app.di;

import com.jallatec.mymobile.android.presentation.full.scanwifiqr.ScanWifiQrPresenter;
import com.jallatec.mymobile.android.refactor.wifiqr.di.ScanWifiQrComponent;
import com.jallatec.mymobile.android.refactor.wifiqr.ui.ScanWifiQrActivity;
import com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper.ScanWifiQrErrorTypeMapper;
import com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper.ScanWifiQrErrorTypeUiMapper;
import com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper.ScanWifiQrMapper;

/**
 * Subcomponent factory that AppComponentImpl hands out for ScanWifiQrComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class ScanWifiQrComponentFactory implements ScanWifiQrComponent.Factory {
    private final AppComponentImpl component;

    ScanWifiQrComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public ScanWifiQrComponent create() {
        return new ScanWifiQrComponentImpl(component);
    }

    static final class ScanWifiQrComponentImpl implements ScanWifiQrComponent {
        private final AppComponentImpl component;

        ScanWifiQrComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(ScanWifiQrActivity target) {
            // All four fields are assigned new instances, so injecting the same activity twice
            // replaces the earlier presenter and mappers rather than reusing them.
            target.presenter = new ScanWifiQrPresenter();
            target.scanWifiQrMapper = new ScanWifiQrMapper();
            target.scanWifiQrErrorTypeMapper = new ScanWifiQrErrorTypeMapper();
            // Only the UI error mapper needs the parent's context; the other mappers and the
            // presenter take no arguments.
            target.scanWifiQrErrorTypeUiMapper = new ScanWifiQrErrorTypeUiMapper(component.context);
        }
    }
}
