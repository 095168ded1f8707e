/*
 * Holds one static LoginApiErrorMapper_Factory, created when this abstract holder class loads.
 */
package app.login.errors;

import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginApiErrorMapper_Factory;

public abstract class LoginApiErrorMapperHolder {
    public static final LoginApiErrorMapper_Factory factory = new LoginApiErrorMapper_Factory();
}
