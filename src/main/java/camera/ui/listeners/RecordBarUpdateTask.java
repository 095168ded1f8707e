/*
 * Kotlin zero-argument callback that, when invoked, hands record bar work to the activity's UI
 * thread and returns Unit, so it fits wherever a Function0 is expected.
 */
package camera.ui.listeners;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.Streaming_BottomRecordBarView;

import dispatch.DispatchRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordBarUpdateTask implements Function0 {
    public final int action;
    public final Streaming_BottomRecordBarView recordBar;
    public final SouthCameraStreamingPlayerActivity activity;

    public RecordBarUpdateTask(Streaming_BottomRecordBarView recordBar, SouthCameraStreamingPlayerActivity activity, int action) {
        this.action = action;
        this.recordBar = recordBar;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Action 0 posts a DispatchRunnable built from the record bar and code 10; any other
        // action posts a b_2 built from code 8, the record bar and the activity. runOnUiThread
        // runs the work at once if already on the UI thread, otherwise it queues it.
        switch (action) {
            case 0:
                activity.runOnUiThread(new DispatchRunnable(recordBar, 10));
                return Unit.INSTANCE;
            default:
                activity.runOnUiThread(new com.dortelor.sdk.pendingoperation.b_2(8, recordBar, activity));
                return Unit.INSTANCE;
        }
    }
}
