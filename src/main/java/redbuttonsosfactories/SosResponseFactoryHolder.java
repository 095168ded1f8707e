package redbuttonsosfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosResponseMapper_Factory;

public final class SosResponseFactoryHolder {
    /**
     * The one shared SosResponseMapper_Factory, built when this class first loads.
     */
    public static final SosResponseMapper_Factory INSTANCE = new SosResponseMapper_Factory();

    private SosResponseFactoryHolder() {
    }
}
