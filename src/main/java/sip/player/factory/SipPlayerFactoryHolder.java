/*
 * Holds one SipPlayerPresenter_Factory, built at class initialisation and shared through a static
 * field.
 */
package sip.player.factory;

import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerPresenter_Factory;

public abstract class SipPlayerFactoryHolder {

    public static final SipPlayerPresenter_Factory factory =
            new SipPlayerPresenter_Factory();
}
