/*
 * Holds one static MainCommonDialogMapper_Factory, created when this abstract holder class loads.
 */
package app.main.dialogs;

import com.jallatec.mymobile.android.refactor.main.mapper.MainCommonDialogMapper_Factory;

public abstract class MainCommonDialogMapperHolder {
    public static final MainCommonDialogMapper_Factory factory = new MainCommonDialogMapper_Factory();
}
