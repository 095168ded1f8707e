package app.di;

import com.jallatec.mymobile.android.lite.alarmdetail.AlarmDetailDialogFragment;
import com.jallatec.mymobile.android.lite.alarmdetail.di.AlarmDetailComponent;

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
            // presenter is not injected yet: AlarmDetailContract.Presenter is not in the tree
        }
    }
}
