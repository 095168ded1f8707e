package presenterfactories;

import com.jallatec.mymobile.android.presentation.lite.mvp.LiteModePresenter_Factory;

public final class LiteModePresenterSingletons {
    /**
     * The one shared LiteModePresenter_Factory, built when this class first loads.
     */
    public static final LiteModePresenter_Factory INSTANCE = new LiteModePresenter_Factory();

    private LiteModePresenterSingletons() {
    }
}
