package unprotectedhomefactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.UnprotectedHomeEventTypeMapper_Factory;

public final class UnprotectedHomeEventTypeFactoryHolder {
    /**
     * The one shared UnprotectedHomeEventTypeMapper_Factory, built when this class first loads.
     */
    public static final UnprotectedHomeEventTypeMapper_Factory INSTANCE = new UnprotectedHomeEventTypeMapper_Factory();

    private UnprotectedHomeEventTypeFactoryHolder() {
    }
}
