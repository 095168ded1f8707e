package com.jallatec.mymobile.android.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.common.utils.ActivityUtils
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.presentation.common.base.BaseContract
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject

/**
 * V: the view from the mvp
 * R: The router from the mvp
 * P: the presenter from the mvp
 */
abstract class BaseActivity<
    V : BaseContract.View,
    R : BaseContract.Router,
    P : BaseContract.Presenter<V, R>,
    VB : ViewBinding,
    >(
    private val bindingHelper: VBHelpersImpl<VB> = VBHelpersImpl(),
) : AppCompatActivity(),
    BaseContract.View,
    BaseContract.Router,
    VBHelpers<VB> by bindingHelper {

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @Inject
    lateinit var presenter: P
    abstract val bindingInflater: (LayoutInflater) -> VB

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Injection runs before super.onCreate and before the retained-instance lookup, so a
        // presenter kept from the previous instance replaces the freshly injected one. The
        // component is null when the app cannot be resolved, and subclasses receive that null.
        injectDependencies(baseContext?.getApp()?.component)
        // A non-null result means this presenter already ran onCreate before the configuration
        // change, so that call is skipped further down.
        val presenterCasted = getPresenterCastedFromRetainedInstance()
        super.onCreate(savedInstanceState)
        // Saved state takes priority over launch extras. Bundle.EMPTY keeps the argument non-null
        // when both are absent.
        retrieveBundleData(savedInstanceState ?: intent.extras ?: Bundle.EMPTY)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        preViewContentSetUp()

        updateBinding(bindingInflater(layoutInflater))
        setContentView(binding.root)
        ActivityUtils.handleWindowInsets(binding.root)
        // Only a presenter created for this instance gets onCreate. A retained one keeps its
        // state.
        if (presenterCasted == null) {
            presenter.onCreate()
        }

        initViews()
        setupListeners()
    }

    /**
     * Returns the presenter handed over through onRetainCustomNonConfigurationInstance, or null
     * when nothing was retained or the hand-over failed. Failures are logged, not thrown, so the
     * activity carries on with the injected presenter.
     */
    private fun getPresenterCastedFromRetainedInstance(): P? {
        val retainedInstance = lastCustomNonConfigurationInstance
        if (retainedInstance != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                presenter = retainedInstance as P
                return presenter
            } catch (exception: ClassCastException) {
                StatisticsHelper.logEvent(
                    event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_PRESENTER_CAST_EXCEPTION,
                    message =
                    "Error casting presenter ${presenter.javaClass.simpleName} from " +
                            "custom instance retained ${retainedInstance.javaClass.simpleName}",
                )
            } catch (exception: Exception) {
                StatisticsHelper.logEvent(
                    event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_PRESENTER_CAST_EXCEPTION,
                    message = "Exception: ${exception.message}",
                )
            }
        }
        return null
    }

    /**
     * These methods were traditionally used to preserve objects during configuration changes (like screen rotations) in Activities.
     * This is because the introduction of VM and the added complexity and/or memory leaks that come with it.
     */
    @Deprecated(
        message = "These methods were traditionally used to preserve objects during configuration " +
                "changes (like screen rotations) in Activities. This is because the " +
                "introduction of VM and the added complexity and/or memory leaks that " +
                "come with it.",
        replaceWith = ReplaceWith(
            expression = "ViewModel or SavedInstanceState.",
        ),
    )
    /**
     * Whatever is returned here comes back as lastCustomNonConfigurationInstance in the recreated
     * activity.
     */
    override fun onRetainCustomNonConfigurationInstance(): P {
        return presenter
    }

    /**
     * This function is called before the content view of the activity is set.
     */
    open fun preViewContentSetUp() {
    }

    /**
     * This function allows you to inflate the widgets that are being used in the view.
     */
    open fun initViews() {
        supportActionBar?.hide()
    }

    /**
     * This function allows you to retrieve the data passed through a bundle.
     */
    open fun retrieveBundleData(bundle: Bundle) {
    }

    /**
     * This function is used to set the listeners used in the activity.
     */
    open fun setupListeners() {
    }

    /**
     * Method to inject dependencies
     */
    abstract fun injectDependencies(appComponent: AppComponent?)

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDestroy() {
        // isFinishing is false on a configuration change, when the same presenter is retained for
        // the next instance.
        presenter.onDestroy(isFinishing)
        destroyBinding()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // View and router are attached only between onResume and onPause, so the presenter cannot
        // reach a paused screen. The casts require each subclass to implement V and R.
        presenter.attachView(this as V)
        presenter.attachRouter(this as R)
        presenter.onResume()
    }

    override fun onPause() {
        // Detaching happens in the reverse order of attaching, before super.onPause.
        presenter.detachRouter()
        presenter.detachView()
        presenter.onPause()
        super.onPause()
    }

    /*
     * When a touch falls outside the focused EditText, its focus is cleared and the keyboard is hidden
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus as? EditText

            currentFocus?.let { focusedField ->
                val rect = Rect()
                focusedField.getGlobalVisibleRect(rect)
                // Raw coordinates are used because the field's rectangle is global rather than
                // relative to the field.
                val touchX = event.rawX.toInt()
                val touchY = event.rawY.toInt()

                if (rect.contains(touchX, touchY).not()) {
                    focusedField.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(focusedField.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view that was touched.
        return super.dispatchTouchEvent(event)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so every resource this activity loads uses the wrapped locale.
        val localeProvider = newBase.getApp().component.localeProvider
        super.attachBaseContext(
            BaseLocaleContextWrapper.wrap(
                context = newBase,
                language = localeProvider.language,
                country = localeProvider.country,
            ),
        )
    }
}
