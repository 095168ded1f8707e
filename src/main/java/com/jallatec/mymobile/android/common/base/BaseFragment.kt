/*
 * Base fragment that binds a presenter to its view and router and keeps it in step with the
 * fragment lifecycle. It also owns the fragment's view binding and can apply a stored locale.
 * onAttach injects dependencies and may overwrite the resources' locale. onCreateView builds the
 * binding, onViewCreated starts the presenter and the views, and onResume/onPause attach and
 * detach the presenter. onConfigurationChanged re-inflates the layout into the existing root and
 * runs the view setup again.
 */
package com.jallatec.mymobile.android.common.base

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.common.behaviours.ProgressDialogBehaviour
import com.jallatec.mymobile.android.common.progress.ProgressDialogFragment
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.presentation.common.base.BaseContract
import com.jallatec.mymobile.android.utils.getApp
import java.util.Locale
import javax.inject.Inject

/**
 * V and R are the contract types the presenter receives, and the fragment passes itself as both,
 * so subclasses must implement them; VB is the binding type that vbHelperImpl holds and exposes
 * through delegation.
 */
abstract class BaseFragment<V : BaseContract.View, R: BaseContract.Router, P : BaseContract.Presenter<@UnsafeVariance V, @UnsafeVariance R>, VB : ViewBinding>(
    private val vbHelperImpl: VBHelpersImpl<VB> = VBHelpersImpl()
) : Fragment(),
    BaseContract.View,
    BaseContract.Router, ProgressDialogBehaviour, VBHelpers<VB> by vbHelperImpl {

    // UI mode of the configuration the views were last initialized with
    var currentUiMode: Int = 0
        set(value) {
            field = value
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @Inject
    lateinit var presenter: P

    /**
     * Assigned to childFragmentManager in onCreate, so the progress dialog must not be shown
     * before onCreate has run.
     */
    override lateinit var progressDialogFragmentManager: FragmentManager
    override var progressDialog: DialogFragment? = ProgressDialogFragment()

    /**
     * Called with attachToParent false in onCreateView, where the fragment manager attaches the
     * root, and with true in onConfigurationChanged, where the layout goes straight into the
     * existing root view.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    open fun retrieveBundleData() {}
    open fun setupListeners() {}
    open fun unsetListeners() {}
    open val allowOrientationChange: Boolean
        get() = false

    /**
     * Runs before super.onAttach and before any presenter call; the component is null when the
     * fragment has no activity yet.
     */
    abstract fun injectDependencies(appComponent: AppComponent?)

    override fun onAttach(context: Context) {
        injectDependencies(activity?.getApp()?.component)
        val localeProvider: LocaleProvider = context.getApp().component.localeProvider
        // Both values must be non-empty, so language "en" with an empty country leaves the
        // configuration untouched.
        if (localeProvider.language.isNotEmpty() && localeProvider.country.isNotEmpty()) {
            val resources = resources
            val configuration = resources.configuration
            val locale = Locale(localeProvider.language, localeProvider.country)
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            // This changes the process-wide default locale list, not just this fragment's
            // resources.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Old listeners are removed because their views are about to be discarded; setupListeners
        // reattaches them to the new views.
        unsetListeners()
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        this.view?.let {
            (it as ViewGroup).removeAllViewsInLayout()
            val rebinding = bindingInflater.invoke(inflater, it, true)

            vbHelperImpl.updateBinding(rebinding)

            // The presenter is told first, and then initViews reads the new uiMode and rebinds the
            // new views.
            presenter.onConfigurationChanged()
            initViews()
            setupListeners()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.progressDialogFragmentManager = childFragmentManager
        retrieveBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh binding is made on every view creation and released in onDestroyView, so binding
        // is only valid between the two.
        vbHelperImpl.updateBinding(bindingInflater.invoke(inflater, container, false))
        return binding.root
    }

    override fun onDestroy() {
        // isRemoving lets the presenter tell a final removal apart from a destroy caused by
        // recreation.
        presenter.onDestroy(isRemoving)
        super.onDestroy()
    }

    override fun onDestroyView() {
        vbHelperImpl.destroyBinding()
        super.onDestroyView()
    }

    override fun onPause() {
        // The view and router are attached only between onResume and onPause, so the presenter
        // holds no references while the fragment is paused.
        presenter.detachRouter()
        presenter.detachView()
        presenter.onPause()
        super.onPause()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        // These unchecked casts fail at runtime if a subclass does not implement V and R.
        this.presenter.attachView(this as V)
        this.presenter.attachRouter(this as R)
        this.presenter.onResume()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter's onCreate runs on each view creation, before the views are initialized.
        presenter.onCreate()

        initViews()
        setupListeners()
        // Portrait is locked unless the subclass overrides allowOrientationChange to true.
        activity?.requestedOrientation =
            if (allowOrientationChange) SCREEN_ORIENTATION_UNSPECIFIED
            else SCREEN_ORIENTATION_PORTRAIT
    }

    open fun initViews() {
        // Runs both on first view creation and after each configuration change, so it always holds
        // the latest uiMode.
        currentUiMode = requireContext().resources.configuration.uiMode
    }

    /**
     * Both methods delegate explicitly to ProgressDialogBehaviour's implementations.
     */
    override fun showProgressDialog() = super<ProgressDialogBehaviour>.showProgressDialog()
    override fun dismissProgressDialog() = super<ProgressDialogBehaviour>.dismissProgressDialog()


}
