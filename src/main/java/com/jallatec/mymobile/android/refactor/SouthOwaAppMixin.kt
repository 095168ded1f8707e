/*
 * On application start, this mixin fills its injected use cases and protocols from the app's
 * refactor component, then restores saved state. It registers the guid, restarts SOS if it was
 * active, restores walk-with-me if accompanying is active, and refreshes both widgets. Injection
 * is done on the main thread; a caller on another thread posts it to the main looper and waits on
 * a latch. If guidUseCase is still not injected afterwards, the restore steps are skipped. Boot
 * completion does nothing, and createWebMixin returns a NewSouthWebMixin for the given activity.
 */
package com.jallatec.mymobile.android.refactor

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase
import com.jallatec.mymobile.android.domain.usecases.guardian.SosUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuidUseCase
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.ContextExtensions
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SouthOwaAppMixin(
    private val context: Context,
) : NewAppMixin() {
    @Inject
    lateinit var sosUseCase: SosUseCase

    @Inject
    lateinit var sosProtocol: SosProtocol

    @Inject
    lateinit var guidUseCase: GuidUseCase

    @Inject
    lateinit var accompanyingUseCase: AccompanyingUseCase

    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    override fun onApplicationStart() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ContextExtensions.getApp(context.applicationContext)
                    .component
                    .abstractRefactorComponentBuilder()
                    .create()
                    .inject(this)
            } else {
                // Injection has to run on the main thread; wait for it up to 5 seconds
                val latch = CountDownLatch(1)
                // Set on the main thread and read after await returns true. The latch countdown
                // makes that write visible to the waiting thread.
                var error: Exception? = null
                Handler(Looper.getMainLooper()).post {
                    try {
                        ContextExtensions.getApp(context.applicationContext)
                            .component
                            .abstractRefactorComponentBuilder()
                            .create()
                            .inject(this)
                    } catch (e: Exception) {
                        error = e
                    } finally {
                        latch.countDown()
                    }
                }
                // On timeout, any failure is not rethrown, and execution falls through to the
                // initialization check below.
                if (latch.await(5, TimeUnit.SECONDS)) {
                    error?.let { throw it }
                }
            }
        } catch (ex: Exception) {
            // Injection failures are dropped here, so the isInitialized check decides whether
            // startup continues.
            ex.message
        }

        if (!::guidUseCase.isInitialized) {
            return
        }

        // 1. Guid
        guidUseCase.registerGuid()

        // 2. SOS Restart
        val isSosActivated = sosUseCase.isSosActivated
        // SOS restarts only if it was active, and it needs the context to do so.
        if (isSosActivated) {
            sosProtocol.restartProtocol(context)
        }

        // 3. WalkWithMe Restore
        if (accompanyingUseCase.isAccompanyingActivated) {
            walkWithMeProtocol.restoreProtocol()
        }

        // 4. Widget Updates
        WalkWithMeWidgetProtocol.getInstance(context).updateWidget(context)
        // Refreshes the widgets even when neither SOS nor walk-with-me was restored.
        sosProtocol.updateWidgetLittle(context)
    }

    override fun onBootCompleted() { }

    override fun createWebMixin(activity: MainOwaActivity): NewBaseWebMixin =
        NewSouthWebMixin(activity)
}
