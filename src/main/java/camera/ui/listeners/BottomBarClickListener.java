/*
 * Handles taps on the streaming record bar. One listener class serves several buttons, and the
 * action code given at construction picks what a tap does: swap the controls view for one of three
 * panels, or hand off to the record bar's talk, photo or orientation logic.
 */
package camera.ui.listeners;

import android.view.View;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.Streaming_BottomRecordBarView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.utils.CameraUtils;

public final class BottomBarClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 4 have their own handling, and any other value
     * opens the tertiary panel.
     */
    public final int action;
    public final Streaming_BottomRecordBarView recordBar;

    public BottomBarClickListener(Streaming_BottomRecordBarView recordBar, int action) {
        this.action = action;
        this.recordBar = recordBar;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // 8 and 0 are View.GONE and View.VISIBLE, so the controls are hidden before the
                // panel appears in their place.
                recordBar.controlsView.setVisibility(8);
                recordBar.primaryPanelView.setVisibility(0);
                return;
            case 1:
                recordBar.controlsView.setVisibility(8);
                recordBar.secondaryPanelView.setVisibility(0);
                return;
            case 2:
                recordBar.twoWayCommunication();
                return;
            case 3:
                recordBar.tryTakingPhoto();
                return;
            case 4:
                ((SouthCameraStreamingPlayerActivity) recordBar.getContext()).setRequestedOrientation(CameraUtils.calculateOrientation(recordBar.getContext(), recordBar.getResources().getConfiguration()));
                return;
            default:
                recordBar.controlsView.setVisibility(8);
                recordBar.tertiaryPanelView.setVisibility(0);
                return;
        }
    }
}
