/*
 * Holds one static UiLoginErrorMapper_Factory, created when this abstract holder class loads.
 */
package app.login.errors;

import com.jallatec.mymobile.android.presentation.common.login.mapper.UiLoginErrorMapper_Factory;

public abstract class UiLoginErrorMapperHolder {
    public static final UiLoginErrorMapper_Factory factory = new UiLoginErrorMapper_Factory();
}
