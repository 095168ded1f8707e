/*
 * Carries five strings for one button: its title, action, URL, phone number and share URL.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

data class ButtonOblazo(
    val buttonTitle: String,
    val buttonAction: String,
    val buttonURL: String,
    val phoneNumber: String,
    val shareUrl: String
)
