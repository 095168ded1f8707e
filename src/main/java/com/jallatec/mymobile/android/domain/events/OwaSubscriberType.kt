/*
 * Sorts events into subscriber categories, each a subclass that fixes two flags for every event
 * extending it. Event classes pick one category and inherit its flags without setting them
 * themselves.
 */
package com.jallatec.mymobile.android.domain.events

sealed class OwaSubscriberType(
    val requiresUserSession: Boolean = false,
    val preventDuplicates: Boolean = false
) {
    /**
     * Every event extending Login inherits preventDuplicates = true.
     */
    open class Login : OwaSubscriberType(preventDuplicates = true)
    open class Cameras : OwaSubscriberType()
    open class CommandInterface : OwaSubscriberType()
    open class Guardian : OwaSubscriberType()
    open class Sip : OwaSubscriberType()
    open class Main : OwaSubscriberType()
    open class Mixin : OwaSubscriberType()
    open class Navigation : OwaSubscriberType()
    open class Session : OwaSubscriberType()
    open class SouthCameraStreamingPlayer : OwaSubscriberType()
    open class WebPlaceHolder : OwaSubscriberType()
    open class WalkWithMe : OwaSubscriberType()
    /**
     * Only Push sets requiresUserSession; all other categories leave it false.
     */
    open class Push : OwaSubscriberType(requiresUserSession = true)
}
