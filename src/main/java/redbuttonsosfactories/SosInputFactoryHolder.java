package redbuttonsosfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosInputMapper_Factory;

public final class SosInputFactoryHolder {
    /**
     * The one shared SosInputMapper_Factory, built when this class first loads.
     */
    public static final SosInputMapper_Factory INSTANCE = new SosInputMapper_Factory();

    private SosInputFactoryHolder() {
    }
}
