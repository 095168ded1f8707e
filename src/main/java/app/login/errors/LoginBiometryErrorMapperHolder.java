/*
 * Holds one static LoginBiometryErrorMapper_Factory, created when this abstract holder class
 * loads.
 */
package app.login.errors;

import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginBiometryErrorMapper_Factory;

public abstract class LoginBiometryErrorMapperHolder {
    public static final LoginBiometryErrorMapper_Factory factory = new LoginBiometryErrorMapper_Factory();
}
