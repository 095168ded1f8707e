package com.jallatec.cysatro.owa.android.component.lottieanimation

import androidx.annotation.RawRes
import com.jallatec.cysatro.owa.android.R

/**
 * The design system's Lottie animations, each with the raw resource that holds its JSON.
 */
enum class SdLottieAnimation(@RawRes val rawRes: Int) {
    AuthLoader(R.raw.sd_lottie_auth_loader),
}
