/*
 * Base MVP presenter that holds the current view and router and queues any work sent while either
 * is detached. That queued work runs in FIFO order on the next attach. Every attach, detach and
 * dispatch locks on the presenter itself, so a queue cannot be drained while it is being filled. A
 * main-thread coroutine scope is cancelled only when onDestroy reports that the screen is being
 * removed.
 */
package com.jallatec.mymobile.android.presentation.common.base

import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BasePresenter<V, R : BaseContract.Router> : BaseContract.Presenter<V, R>
        where V : BaseContract.View {

    protected var currentView: V? = null
    protected var currentRouter: R? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Once the scope is
     * cancelled, anything newly launched in it does not run.
     */
    var presenterScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Each queue keeps its work until the next attach, however many detach calls come first.
     */
    private val pendingViewActions = LinkedList<((V) -> Unit)>()
    private val pendingRouterActions = LinkedList<((R) -> Unit)>()

    override fun attachView(view: V) {
        synchronized(this) {
            currentView = view
            // Queued actions run under the lock after the new view is stored, so later viewAction
            // calls run directly and cannot overtake them.
            while (!pendingViewActions.isEmpty())
                pendingViewActions.poll().invoke(view)
        }
    }

    override fun detachView() {
        synchronized(this) { currentView = null }
    }

    override fun attachRouter(router: R) {
        synchronized(this) {
            currentRouter = router
            while (!pendingRouterActions.isEmpty())
                pendingRouterActions.poll().invoke(router)
        }
    }

    override fun detachRouter() {
        synchronized(this) { currentRouter = null }
    }

    /**
     * Performs the given action now if there is an attached view, or queues it.
     */
    // The view (and router) is both receiver and argument, so actions may call it either way.
    fun viewAction(action: V.(V) -> Unit) = synchronized(this) {
        // run returns Unit, not null, so the elvis branch is taken only when no view is attached.
        // In that case the action is wrapped so it gets the view passed to the next attachView.
        currentView?.run { action(this, this) } ?: pendingViewActions.add { action(it, it) }
    }

    fun routerAction(action: R.(R) -> Unit) = synchronized(this) {
        currentRouter?.run { action(this, this) } ?: pendingRouterActions.add { action(it, it) }
    }

    override fun onConfigurationChanged() {}

    override fun onCreate() {}

    /**
     * A destroy with isRemoving false, such as a configuration change, keeps the scope and its
     * coroutines alive.
     */
    override fun onDestroy(isRemoving: Boolean) {
        if (isRemoving) {
            presenterScope.cancel()
        }
    }

    override fun onPause() {}

    override fun onResume() {}

    override fun onStart() {}

}

/**
 * For action objects that take the view or router as a plain argument.
 */
fun <V : BaseContract.View, R : BaseContract.Router> BasePresenter<V, R>.viewAction(action: (V) -> Unit) =
    viewAction { action(it) }

/**
 * Router counterpart of the plain-argument viewAction above.
 */
fun <V : BaseContract.View, R : BaseContract.Router> BasePresenter<V, R>.routerAction(action: (R) -> Unit) =
    routerAction { action(it) }
