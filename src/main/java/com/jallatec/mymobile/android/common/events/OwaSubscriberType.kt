/*
 * Sealed set of subscriber kinds, each a subclass with no constructor arguments and no state. Only
 * Push sets requiresUserSession to true; every other kind keeps the default of false.
 */
package com.jallatec.mymobile.android.common.events

/**
 * None of the subclasses is a data class or object, so two instances of the same kind are equal
 * only if they are the same instance.
 */
sealed class OwaSubscriberType(val requiresUserSession: Boolean = false) {

    class Main(): OwaSubscriberType()
    class LoginInitialization(): OwaSubscriberType()
    class LoginReady(): OwaSubscriberType()
    class Push(): OwaSubscriberType(requiresUserSession = true)
    class Cameras() : OwaSubscriberType()
    class WalkWithMe() : OwaSubscriberType()
    class Guardian() : OwaSubscriberType()
    class Session() : OwaSubscriberType()
    class CommandInterface() : OwaSubscriberType()
    class Navigation() : OwaSubscriberType()
    class SouthCameraStreamingPlayer() : OwaSubscriberType()
    class Sip() : OwaSubscriberType()
    class WebPlaceHolder() : OwaSubscriberType()
    class Mixin() : OwaSubscriberType()

}
