/*
 * Holds one presence event and, when run, passes the sender and presence type to the dispatcher's
 * handler, so the call can be delivered on whatever thread runs it.
 */
package app.camera.events;

import com.jallatec.xmpp.PresenceType;
import com.jallatec.xmpp.XmppEventHandler;

public final class PresenceEventTask implements Runnable {

    public final int kind;
    public final XmppEventDispatcher owner;
    public final String from;
    public final PresenceType presenceType;

    public PresenceEventTask(XmppEventDispatcher owner, String from, PresenceType presenceType, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.from = from;
        this.presenceType = presenceType;
    }

    @Override
    public final void run() {
        // Kind 0 reports presence, and any other kind reports a subscription change.
        switch (kind) {
            case 0:
                ((XmppEventHandler) owner.eventHandler).onPresence(from, presenceType);
                break;
            default:
                ((XmppEventHandler) owner.eventHandler).onSubscriptionChanged(from, presenceType);
                break;
        }
    }
}
