/*
 * Keeps one static RegisterUnprotectedHomeEventResponseMapper_Factory for callers to share.
 */
package unprotectedhomefactories;

import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.RegisterUnprotectedHomeEventResponseMapper_Factory;

public final class RegisterUnprotectedHomeEventFactoryHolder {
    /**
     * The one shared RegisterUnprotectedHomeEventResponseMapper_Factory, built when this class first loads.
     */
    public static final RegisterUnprotectedHomeEventResponseMapper_Factory INSTANCE = new RegisterUnprotectedHomeEventResponseMapper_Factory();

    /**
     * The private constructor blocks instances of the holder, so INSTANCE is reached only through
     * the class.
     */
    private RegisterUnprotectedHomeEventFactoryHolder() {
    }
}
