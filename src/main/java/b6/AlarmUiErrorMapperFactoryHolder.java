package b6;

import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper_Factory;

/**
 * Holds the one instance of AlarmUiErrorMapper_Factory, built when first used.
 */
public final class AlarmUiErrorMapperFactoryHolder {
    public static final AlarmUiErrorMapper_Factory INSTANCE = new AlarmUiErrorMapper_Factory();

    private AlarmUiErrorMapperFactoryHolder() {
    }
}
