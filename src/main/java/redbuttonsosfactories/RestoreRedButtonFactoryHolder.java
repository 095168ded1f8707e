package redbuttonsosfactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.RestoreRedButtonResponseMapper_Factory;

public final class RestoreRedButtonFactoryHolder {
    /**
     * The one shared RestoreRedButtonResponseMapper_Factory, built when this class first loads.
     */
    public static final RestoreRedButtonResponseMapper_Factory INSTANCE = new RestoreRedButtonResponseMapper_Factory();

    private RestoreRedButtonFactoryHolder() {
    }
}
