/*
 * Handles the task that fetches a ReviewInfo. On success it starts launchReviewFlow on the
 * request's activity and attaches a ReviewFlowCompleteListener built with the command and 0 to the
 * returned task. On failure nothing is launched and no reply is sent.
 */
package app.command;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.perf.config.ReviewFlowCompleteListener;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;

public final class ReviewCompleteListener implements OnCompleteListener
{
    public final DeviceCommandInterface command;
    public final ReviewManager reviewManager;
    public final CommandMessageRequest request;

    public ReviewCompleteListener(DeviceCommandInterface command, ReviewManager reviewManager, CommandMessageRequest request)
    {
        this.command = command;
        this.reviewManager = reviewManager;
        this.request = request;
    }

    @Override
    public final void onComplete(Task task)
    {
        DeviceCommandInterface command = this.command;
        // Throws NullPointerException here when command is null, before the task result is read.
        command.getClass();

        // getResult is read only after isSuccessful is true, since reading the result of a failed
        // Play services task throws.
        if(task.isSuccessful())
        {
            // Received a ReviewInfo object and we can get the Review Flow
            ReviewInfo reviewInfo = (ReviewInfo)task.getResult();

            // The activity is taken from the request rather than stored in this listener.
            AppCompatActivity activity = request.getActivity();

            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);

            ReviewFlowCompleteListener action = new ReviewFlowCompleteListener(command, 0);

            flow.addOnCompleteListener(action);
            return;
        }

        //We got some error and we should continue regular flow
        if(task.getException() != null)
        {
            String errorMessage = task.getException().getMessage();
        }
    }
}
