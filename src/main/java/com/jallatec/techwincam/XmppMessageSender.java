package com.jallatec.techwincam;

/**
 * CameraApi sends every IPC and Control request through this interface.
 */
public interface XmppMessageSender {

    /**
     * Sends chat message to given JID
     *
     * @param jid     Target JID
     * @param message Chat message
     */
    boolean sendChat(String jid, String message);

}
