package com.google.firebase.perf.config;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the shrunk build, chosen by kind. Kind 0, the only one the tree makes
 * (ReviewCompleteListener, for the device command), follows Play's in-app review flow: the flow
 * tells nothing of what the user did and the page was answered when it asked, so the command goes
 * on as before.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener
{
    public final Object owner;
    public final int kind;

    public ReviewFlowCompleteListener(Object owner, int kind)
    {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(@NonNull Task task)
    {
    }
}
