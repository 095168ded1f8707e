/*
 * Holds one static LoginUiErrorMapper_Factory, created when this abstract holder class loads.
 */
package app.login.errors;

import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginUiErrorMapper_Factory;

public abstract class LoginUiErrorMapperHolder {
    public static final LoginUiErrorMapper_Factory factory = new LoginUiErrorMapper_Factory();
}
