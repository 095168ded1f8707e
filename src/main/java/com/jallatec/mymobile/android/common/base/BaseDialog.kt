package com.jallatec.mymobile.android.common.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.common.utils.ActivityUtils

/**
 * This class handles the generic use cases that occur in every dialog.
 */
@Deprecated(
    message = "Replace this with the Compose Dialog from ccdd-android-designsystem for consistency and to leverage Compose's declarative UI benefits. Ensure all current dialog functionality and styling are retained during migration. If not, build a custom component based in Compose.",
)
abstract class BaseDialog<VB : ViewBinding>(
    context: Context,
    private val bindingHelper: VBHelpersImpl<VB> = VBHelpersImpl(),
) : Dialog(context),
    VBHelpers<VB> by bindingHelper {

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be stored before binding.root is read on the next line.
        updateBinding(bindingInflater(layoutInflater))
        setContentView(binding.root)
        ActivityUtils.handleWindowInsets(binding.root)
        initViews()
        setupListeners()
        // Applied after subclass setup. With the default false values, neither back nor an outside
        // tap dismisses the dialog unless a subclass overrides them.
        setCancelable(isCancelable())
        setCanceledOnTouchOutside(isCancelableOnTouchOutside())
    }

    open fun initViews() {
    }

    open fun isCancelable(): Boolean = false

    open fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * This function is used to set the listeners used in the dialog.
     */
    open fun setupListeners() {
    }

    override fun onStart() {
        super.onStart()
        if (bindingReleased) {
            bindingReleased = false
            updateBinding(bindingInflater(layoutInflater))
            setContentView(binding.root)
            ActivityUtils.handleWindowInsets(binding.root)
            initViews()
            setupListeners()
        }
    }

    private var bindingReleased = false

    override fun onStop() {
        super.onStop()
        // The binding is released on every stop and recreated on the next start, so it must not be read while stopped.
        destroyBinding()
        bindingReleased = true
    }
}
