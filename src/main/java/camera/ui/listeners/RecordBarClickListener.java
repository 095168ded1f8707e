/*
 * Handles taps around the streaming tooltip. The action code picks between showing the tooltip in
 * place of the hint and dismissing it for good.
 */
package camera.ui.listeners;

import android.view.View;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.Streaming_BottomRecordBarView;

public final class RecordBarClickListener implements View.OnClickListener {
    public final int action;
    public final Streaming_BottomRecordBarView recordBar;

    public RecordBarClickListener(Streaming_BottomRecordBarView recordBar, int action) {
        this.action = action;
        this.recordBar = recordBar;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Actions 0 and 1 behave the same: the hint becomes GONE and the tooltip VISIBLE.
                recordBar.hintView.setVisibility(8);
                recordBar.tooltipView.setVisibility(0);
                return;
            case 1:
                recordBar.hintView.setVisibility(8);
                recordBar.tooltipView.setVisibility(0);
                return;
            case 2:
                recordBar.tooltipView.setVisibility(8);
                // Storing tooltipCameraStreaming as true marks the tooltip as seen. apply updates
                // the in-memory preferences at once and writes to disk in the background.
                recordBar.preferences.edit().putBoolean("tooltipCameraStreaming", true).apply();
                return;
            default:
                recordBar.tooltipView.setVisibility(8);
                recordBar.preferences.edit().putBoolean("tooltipCameraStreaming", true).apply();
                return;
        }
    }
}
