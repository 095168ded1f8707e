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

    var presenterScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Actions posted while no view or router is attached wait here. They run in FIFO order on the
     * next attach.
     */
    private val pendingViewActions = LinkedList<((V) -> Unit)>()
    private val pendingRouterActions = LinkedList<((R) -> Unit)>()

    override fun attachView(view: V) {
        synchronized(this) {
            currentView = view
            // Drained under the same lock as viewAction, so a new action cannot jump ahead of
            // queued ones.
            while (!pendingViewActions.isEmpty())
                pendingViewActions.poll().invoke(view)
        }
    }

    override fun detachView() {
        // Detaching keeps queued actions; they run on the next attach.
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
    fun viewAction(action: (V) -> Unit) = synchronized(this) {
        // run returns the action's Unit, which is never null, so add is reached only when
        // currentView is null.
        currentView?.run(action) ?: pendingViewActions.add(action)
    }

    fun routerAction(action: (R) -> Unit) = synchronized(this) {
        currentRouter?.run(action) ?: pendingRouterActions.add(action)
    }

    override fun onConfigurationChanged() {}

    override fun onCreate() {}

    /**
     * Without isRemoving the scope stays active, so running coroutines continue for the next view.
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
