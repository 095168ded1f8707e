/*
 * Holds one JID and, when run, tells the dispatcher's handler that the session ended or the
 * subscription went online or offline, as chosen by kind.
 */
package app.camera.events;

import com.jallatec.xmpp.XmppEventHandler;

public final class SubscriptionEventTask implements Runnable {

    public final XmppEventDispatcher owner;
    public final String jid;
    public final int kind;

    public SubscriptionEventTask(XmppEventDispatcher owner, String jid, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.jid = jid;
    }

    @Override
    public final void run() {
        // Kind 0 ends the session and 1 means online, and any other value is treated as offline.
        switch (kind) {
            case 0:
                ((XmppEventHandler) owner.eventHandler).onSessionTerminated(jid);
                break;
            case 1:
                ((XmppEventHandler) owner.eventHandler).onSubscriptionOnline(jid);
                break;
            default:
                ((XmppEventHandler) owner.eventHandler).onSubscriptionOffline(jid);
                break;
        }
    }
}
