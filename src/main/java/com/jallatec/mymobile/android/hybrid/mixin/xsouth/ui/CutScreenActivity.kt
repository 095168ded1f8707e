/*
 * Shows a full screen with the country's logo and a button that opens this app's store listing,
 * and back navigation cannot leave it. The logo is chosen from the country saved under "country"
 * in storage, using the variant without new branding. Because the back callback stays enabled, the
 * screen can only be left through the store button or from outside the activity.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources

import com.cylevel.mobile.android.jallatec.databinding.AcCutScreenBinding
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl
import com.jallatec.mymobile.android.utils.getLogo

class CutScreenActivity : ComponentActivity() {

    lateinit var binding: AcCutScreenBinding

    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcCutScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val storage: StorageSystem = StorageSystemImpl(this)
        binding.loginJallatecLogo.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                CountryName.fromStringOrDefault(storage.getData("country")).getLogo(hasNewBranding = false)
            )
        )

        // Back navigation is blocked on this screen
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            // Returning Unit consumes the back press, so back never finishes the activity while
            // this callback is enabled.
            override fun handleOnBackPressed() = Unit
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.btnGoToAppStore.setOnClickListener {
            // The market: URI is built from this app's own package name, so the store opens on its
            // listing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
    }
}
