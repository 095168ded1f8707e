/*
 * Acts as a no-argument Kotlin function that, when invoked, schedules a kind-1 TimelineEvent on
 * the activity's UI thread. The event carries the download manager, URL, file name and both
 * callbacks this action was built with.
 */
package app.download.main;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManagerImpl;
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lambdas.TimelineEvent;

public final class DownloadStartAction implements Function0 {

    public final MainOwaActivity activity;
    public final InternetDownloadCommandManagerImpl manager;
    public final String url;
    public final String fileName;
    public final Function0 onCancel;
    public final Function1 onResult;

    public DownloadStartAction(InternetDownloadCommandManagerImpl manager,
                               MainOwaActivity activity,
                               String url,
                               String fileName,
                               Function0 onCancel,
                               Function1 onResult) {
        super();

        this.activity = activity;
        this.manager = manager;
        this.url = url;
        this.fileName = fileName;
        this.onCancel = onCancel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // runOnUiThread runs the event at once when already on the UI thread and otherwise posts
        // it, so invoke may return before the event has run.
        activity.runOnUiThread(new TimelineEvent(manager, activity, url, fileName, onCancel, onResult, 1));
        // Function0 must return a value, and Unit.INSTANCE means no result.
        return Unit.INSTANCE;
    }
}
