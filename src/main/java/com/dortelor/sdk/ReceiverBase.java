package com.dortelor.sdk;

import android.content.BroadcastReceiver;

import com.dortelor.sdk.threading.executors.TaskExecutor;

/**
 * A broadcast receiver of the SDK: it names itself and the executor its component works on.
 */
public abstract class ReceiverBase extends BroadcastReceiver {

    public abstract TaskExecutor getTaskExecutor();

    public abstract String getName();
}
