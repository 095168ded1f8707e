/*
 * Screen shown after an uncaught crash. showThreadCrash launches it in a new task with the error
 * text as an extra and then terminates the crashed process. onCreate displays that text and wires
 * two buttons to FatalErrorClickListener: action 0 sends the log file using the injected
 * storeZipFileUseCase, and action 1 restarts the app. injectDependencies fills storeZipFileUseCase
 * through the app component's fatal error subcomponent.
 */
package com.jallatec.mymobile.android.hybrid.activity.fatalerror;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylevel.mobile.android.jallatec.databinding.AcFatalErrorBinding;
import com.cylevel.mobile.android.jallatec.di.AppComponent;
import com.jallatec.mymobile.android.common.base.BaseActivity;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreZipFileUseCase;
import com.jallatec.mymobile.android.presentation.common.fatalerror.FatalErrorContract;
import com.jallatec.mymobile.android.utils.ContextExtensions;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class FatalErrorActivity extends BaseActivity<FatalErrorContract.View, FatalErrorContract
        .Router, FatalErrorContract.Presenter, AcFatalErrorBinding> implements
        FatalErrorContract.View, FatalErrorContract.Router {

    /** Intent key to identify the error text. */
    public static final String ERROR_TEXT = "ERROR_TEXT";

    @Inject
    protected StoreZipFileUseCase storeZipFileUseCase;

    /**
     * Entry point for crash handlers; it never returns normally, because it ends the process after
     * requesting the activity.
     */
    public static void showThreadCrash(Context context, String errorText) {
        Intent intent = new Intent();

        intent.setAction("com.cylevel.mobile.android.jallatec.VIEW_FATAL_ERROR");
        intent.putExtra(ERROR_TEXT, errorText);
        // The component is targeted explicitly by the caller's package name and this class name,
        // so the intent does not depend on resolving the action.
        intent.setClassName(context.getPackageName(), FatalErrorActivity.class.getName());
        // Required when starting an activity from a Context that may not be an Activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

        // Ends the current process with status 0 right after the start request, so the crashed
        // process does not keep running.
        System.exit(0);
    }

    @NonNull
    @Override
    public Function1<LayoutInflater, AcFatalErrorBinding> getBindingInflater() {
        return AcFatalErrorBinding::inflate;
    }

    @Override
    public void injectDependencies(@Nullable AppComponent appComponent) {
        // Ignores the appComponent parameter and looks up the component through the application
        // context, then injects this activity through the fatal error subcomponent.
        ContextExtensions.getApp(getApplicationContext()).getComponent().fatalErrorComponentFactory().create()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shows the text that showThreadCrash put under ERROR_TEXT.
        getBinding().errorText.setText(getIntent().getStringExtra(ERROR_TEXT));
        // Action id 0 sends the log file; id 1 falls to the listener's default branch and restarts
        // the application.
        getBinding().sendLog.setOnClickListener(new FatalErrorClickListener(this, 0));
        getBinding().exit.setOnClickListener(new FatalErrorClickListener(this, 1));
    }

    public static final int exitCode = 0;
}
