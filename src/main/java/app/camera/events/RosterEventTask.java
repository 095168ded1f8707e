/*
 * Holds one roster item and, when run, reports it to the dispatcher's handler as a change, an
 * addition or a removal, chosen by kind. This lets the call be queued to another thread.
 */
package app.camera.events;

import com.jallatec.xmpp.RosterItem;
import com.jallatec.xmpp.XmppEventHandler;

public final class RosterEventTask implements Runnable {

    public final XmppEventDispatcher owner;
    public final RosterItem rosterItem;
    public final int kind;

    public RosterEventTask(XmppEventDispatcher owner, RosterItem rosterItem, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.rosterItem = rosterItem;
    }

    @Override
    public final void run() {
        // Only kinds 0 and 1 are matched exactly, so every other value, negatives included, is
        // reported as a removal.
        switch (kind) {
            case 0:
                ((XmppEventHandler) owner.eventHandler).onRosterChanged(rosterItem);
                break;
            case 1:
                ((XmppEventHandler) owner.eventHandler).onRosterEntryAdded(rosterItem);
                break;
            default:
                ((XmppEventHandler) owner.eventHandler).onRosterEntryRemoved(rosterItem);
                break;
        }
    }
}
