/*
 * Packs one deferred call into a Runnable so it can be posted to an executor or handler: a kind
 * number chosen at construction picks which receiver gets the int code and the payload when run
 * executes. The four-argument constructor lets the caller pick the kind, while the three-argument
 * one fixes kind 4 for alarm dispatch. Kind 3 is the per-input completion step of a future
 * combiner. It stores one input's value at slot code and completes the combined list when the
 * shared remaining counter reaches zero.
 */
package app.support;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import androidx.biometric.BiometricFragment;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import com.google.common.util.concurrent.ListenableFuture;

import unprotected.FutureCombiner;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import navigation.NavigationCallbackHolder;

public final class DispatchRunnable implements Runnable {

    /**
     * Kind 4 has no case label, so run reaches the default branch and hands the intent and code to
     * the dispatcher's add.
     */
    public DispatchRunnable(int code, Intent target, SystemAlarmDispatcher payload) {
        this.kind = 4;
        this.payload = payload;
        this.target = target;
        this.code = code;
    }

    public DispatchRunnable(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 3 lands in default, which casts payload to
        // SystemAlarmDispatcher and target to Intent, so a mismatched kind fails with
        // ClassCastException only when run executes.
        switch (this.kind) {
            default: {
                ((SystemAlarmDispatcher) this.payload).add((Intent) this.target, this.code);
                break;
            }
            case 2: {
                ((NavigationCallbackHolder) this.target).callback.onNavigationEvent(this.code, (Bundle) this.payload);
                break;
            }
            case 1: {
                BiometricFragment biometricFragment = (BiometricFragment) this.target;
                CharSequence string = (CharSequence) this.payload;
                final int code = this.code;
                biometricFragment.l(code, string);
                break;
            }
            case 0: {
                ((ResultReceiver) this.target).onReceiveResult(this.code, (Bundle) this.payload);
                break;
            }
            case 3: {
                // Stores the finished future's value and completes the combined result once the last one is in
                FutureCombiner futureCombiner = (FutureCombiner) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                // remaining is shared by every input's runnable, and each run that stores a value
                // decrements it once in the finally block; with three inputs it goes 3, 2, 1, 0,
                // and only the run that reaches 0 builds the combined result.
                final AtomicInteger remaining = futureCombiner.remaining;
                final ArrayList values = futureCombiner.values;
                final Future result = futureCombiner.result;
                final boolean done = result.isDone();
                final boolean allMustSucceed = futureCombiner.allMustSucceed;
                // Storing is skipped when the combined future is already finished or the value
                // list is gone. The else branch then requires allMustSucceed, throws
                // IllegalStateException otherwise, and does not decrement remaining.
                if (!done && values != null) {
                    try {
                        // checkState throws IllegalStateException, which the RuntimeException
                        // branch below catches, so a not-yet-done input fails the combiner only
                        // when allMustSucceed is set.
                        Preconditions.checkState(listenableFuture.isDone(), "Tried to set value from future which is not done");
                        // code is the input's position, and ArrayList.set needs that index to
                        // exist already, so values must be pre-filled with one slot per input.
                        values.set(this.code, Futures.getUninterruptibly(listenableFuture));
                    }
                    catch (CancellationException ex) {
                        if (allMustSucceed) {
                            futureCombiner.cancel(false);
                        }
                    }
                    catch (ExecutionException ex) {
                        if (allMustSucceed) {
                            // Unwraps the ExecutionException so the combined future fails with the
                            // input's own exception.
                            futureCombiner.completer.setException(ex.getCause());
                        }
                    }
                    catch (RuntimeException ex) {
                        if (allMustSucceed) {
                            futureCombiner.completer.setException(ex);
                        }
                    }
                    catch (Error ex) {
                        // Errors fail the combined result whether or not allMustSucceed is set.
                        futureCombiner.completer.setException(ex);
                    }
                    finally {
                        final int decrementAndGet = remaining.decrementAndGet();
                        Preconditions.checkState(decrementAndGet >= 0, "Less than 0 remaining futures");
                        if (decrementAndGet == 0) {
                            // Reads the field again instead of reusing values, so the null check
                            // sees the field as it is at completion time.
                            ArrayList current = futureCombiner.values;
                            if (current != null) {
                                // Completes with a copy so later writes to the values list do not
                                // change the delivered list.
                                futureCombiner.completer.set(new ArrayList<>(current));
                            }
                            else {
                                Preconditions.checkState(result.isDone());
                            }
                        }
                    }
                }
                else {
                    Preconditions.checkState(allMustSucceed, "Future was done before all dependencies completed");
                }
                break;
            }
        }
    }

    /**
     * Second argument of the delivered call; for kind 3 it is the input future and for kind 4 the
     * dispatcher that receives the call.
     */
    public final Object payload;
    /**
     * Selects the branch in run; it is fixed at construction, so one instance always performs the
     * same call.
     */
    public final int kind;
    /**
     * Receiver of the call, except for kind 4, where it is the Intent being dispatched.
     */
    public final Object target;
    /**
     * Int handed to the receiver; for kind 3 it is the slot index in the combiner's values list.
     */
    public final int code;
}
