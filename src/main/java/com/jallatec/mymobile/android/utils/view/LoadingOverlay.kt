/*
 * A loading overlay view that inflates its own layout and passes the binding to the delegated
 * view-binding helpers, which the message and colour setters then use. show and hide check the
 * visible flag, so a repeated call does nothing, and each one first clears any running animation.
 * The fade-out animation is loaded once at construction. When it ends, its listener sets the view
 * to GONE and sets the flag to false.
 */
package com.jallatec.mymobile.android.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.FrLoadingOverlayBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import kotlin.jvm.JvmOverloads

class LoadingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val vbHelperImpl: VBHelpersImpl<FrLoadingOverlayBinding> = VBHelpersImpl()
) :
    FrameLayout(context, attrs, defStyleAttr), VBHelpers<FrLoadingOverlayBinding> by vbHelperImpl {
    private var visible = false
    private val fadeOutAnimation: Animation

    init {
        val binding = FrLoadingOverlayBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Stores the inflated binding so that the delegated binding property read by the setters
        // below resolves to it.
        vbHelperImpl.updateBinding(binding)
        // The view starts hidden, which matches visible starting as false.
        this.visibility = View.GONE

        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out).also {
            it.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    visibility = View.GONE
                    visible = false
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }
    }

    fun clearLastTextMessage() {
        binding.tvLoadingMessage.text = ""
    }

    fun setLoadingMessage(message: String) {
        binding.tvLoadingMessage.text = message
    }

    fun show() {
        if (!visible) {
            // Drops any running fade-out before showing, and alpha is reset to fully opaque.
            clearAnimation()
            alpha = 1f
            visibility = View.VISIBLE
            visible = true
        }
    }

    fun hide() {
        if (visible) {
            clearAnimation()
            startAnimation(fadeOutAnimation)
            // The listener added in init later sets these same GONE and false values when the
            // fade-out animation ends.
            visibility = View.GONE
            visible = false
        }
    }

    fun setCustomBackgroundColor(@ColorInt color: Int) {
        binding.llLoadingOverlay.setBackgroundColor(color)
    }


}
