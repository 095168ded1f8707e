/*
 * Shows a screen with a country logo and a button that opens the app's store listing, and back
 * presses do nothing. Dependencies come from the app component's cut-screen subcomponent.
 * BaseActivity inflates the view binding through bindingInflater. showCountryLogo is the
 * View-contract entry point through which the logo is set.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import com.cylevel.mobile.android.jallatec.databinding.AcCutScreenBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.di.CutScreenComponent
import com.jallatec.mymobile.android.presentation.common.cutscreen.CutScreenContract
import com.jallatec.mymobile.android.utils.getLogo
import com.jallatec.mymobile.android.utils.navigateToStore

class CutScreenActivity :
    BaseActivity<
        CutScreenContract.View,
        CutScreenContract.Router,
        CutScreenContract.Presenter,
        AcCutScreenBinding>(), CutScreenContract.View, CutScreenContract.Router {

    override val bindingInflater: (LayoutInflater) -> AcCutScreenBinding = AcCutScreenBinding::inflate

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * The null-safe chain means nothing is injected when no app component is supplied.
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.cutScreenComponentFactory()
            ?.create()
            ?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigation is disabled on this screen
        onBackPressedCallback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
            }
        }
        // Passing this activity as the lifecycle owner ties the callback to the activity's
        // lifecycle, so the callback is removed on destroy. Because it is enabled with an empty
        // handler, it consumes every back press.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The store button opens this app's listing.
        binding.btnGoToAppStore.setOnClickListener {
            navigateToStore(packageName)
        }
    }

    override fun showCountryLogo(country: String, hasNewBranding: Boolean) {
        // The country string is resolved through CountryName.fromStringOrDefault, then getLogo
        // picks a drawable resource that depends on hasNewBranding.
        val logoResId = CountryName.fromStringOrDefault(country).getLogo(hasNewBranding)
        binding.loginJallatecLogo.setImageDrawable(
            AppCompatResources.getDrawable(this, logoResId)
        )
    }
}
