package com.jallatec.mymobile.android.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.presentation.common.base.BaseContract
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject

/**
 * V: the view from the mvp
 * R: The router from the mvp
 * P: the presenter from the mvp
 */
abstract class BaseDialogFragment<
    V : BaseContract.View,
    R : BaseContract.Router,
    P : BaseContract.Presenter<V, R>,
    VB : ViewBinding,
    >(
    private val bindingHelper: VBHelpersImpl<VB> = VBHelpersImpl(),
) : DialogFragment(),
    BaseContract.View,
    BaseContract.Router,
    VBHelpers<VB> by bindingHelper {

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @Inject
    lateinit var presenter: P

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Method to inject dependencies
     */
    abstract fun injectDependencies(appComponent: AppComponent?)

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies(activity?.getApp()?.component)
        super.onCreate(savedInstanceState)
        /** Uses the DialogWhenLarge theme without an action bar */
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Material_Light_DialogWhenLarge_NoActionBar,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        updateBinding(bindingInflater(inflater, container, false))
        val root = binding.root
        // The root's layout padding is overwritten with the system bar insets. The insets are
        // returned unconsumed, so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state takes priority over arguments, and Bundle.EMPTY stands in when both are
        // absent.
        retrieveBundleData(savedInstanceState ?: arguments ?: Bundle.EMPTY)
        // Unlike the activity, onCreate runs every time the view is created, because a presenter
        // is never reused from a retained instance here.
        presenter.onCreate()
        initViews()
        setupListeners()
    }

    /**
     * This function allows you to inflate the widgets that are being used in the view.
     */
    open fun initViews() {
        // Do nothing
    }

    /**
     * This function allows you to retrieve the data passed through a bundle.
     */
    open fun retrieveBundleData(bundle: Bundle) {
        // Do nothing
    }

    /**
     * This function is used to set the listeners used in the fragment.
     */
    open fun setupListeners() {
        // Do nothing
    }

    /**
     * Called when the view is destroyed
     */
    override fun onDestroyView() {
        // Tied to the view lifecycle to match the onCreate call in onViewCreated. isRemoving is
        // false when only the view is being torn down.
        presenter.onDestroy(isRemoving)
        destroyBinding()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The casts require each subclass to implement V and R. Attachment lasts only until
        // onPause.
        presenter.attachView(this as V)
        presenter.attachRouter(this as R)
        presenter.onResume()
    }

    override fun onPause() {
        presenter.detachRouter()
        presenter.detachView()
        presenter.onPause()
        super.onPause()
    }
}
