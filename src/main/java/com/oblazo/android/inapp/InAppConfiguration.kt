package com.oblazo.android.inapp

/**
 * How the in-app module runs: its backend address, whether a popup closes once clicked, whether
 * an in-app's action may start an activity, and the carousel's seconds per slide.
 */
class InAppConfiguration @JvmOverloads constructor(
    var inAppApiURL: String? = null,
    var closePopupWhenClicked: Boolean = false,
    var intentActionDisabled: Boolean = false,
    var carouselTimeSlide: Int? = null
)
