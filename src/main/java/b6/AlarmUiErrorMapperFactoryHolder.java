package b6;

import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper_Factory;

public final class AlarmUiErrorMapperFactoryHolder {
    /**
     * The one shared AlarmUiErrorMapper_Factory, built when this class first loads.
     */
    public static final AlarmUiErrorMapper_Factory INSTANCE = new AlarmUiErrorMapper_Factory();

    private AlarmUiErrorMapperFactoryHolder() {
    }
}
