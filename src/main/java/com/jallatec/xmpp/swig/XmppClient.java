package com.jallatec.xmpp.swig;

import java.nio.ByteBuffer;

/**
 * Java handle to one native client that keeps the client's address and whether this handle owns
 * it. create is the owning factory. Instance methods forward the stored address and this to
 * XmppJNI. delete, which finalize also runs, frees the native client at most once and zeroes the
 * address.
 */
public class XmppClient {
  private transient long swigCPtr;
  /**
   * True only for handles that must free the native client; Xmpp.xmpp_create makes handles that do
   * not own it.
   */
  protected transient boolean swigCMemOwn;

  public XmppClient(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(XmppClient obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native delete and zeroing the address afterwards stop a second
   * call, from user code or from finalize, from freeing the client twice; synchronized stops two
   * threads from running the check at the same time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        XmppJNI.delete_XmppClient(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void chat(String jid, String message) {
    XmppJNI.XmppClient_chat(swigCPtr, this, jid, message);
  }

  public static XmppClient create(XmppJniHandler handler, XmppConfigInfo config, String jid, String password, String resource) {
    long cPtr = XmppJNI.XmppClient_create(XmppJniHandler.getCPtr(handler), handler, XmppConfigInfo.getCPtr(config), config, jid, password, resource);
    // A zero address yields null; otherwise this handle owns the client, so delete will free it.
    return (cPtr == 0) ? null : new XmppClient(cPtr, true);
  }

  public void disconnect() {
    XmppJNI.XmppClient_disconnect(swigCPtr, this);
  }

  public int dispatch() {
    return XmppJNI.XmppClient_dispatch(swigCPtr, this);
  }

  public void dispatch_cancel() {
    XmppJNI.XmppClient_dispatch_cancel(swigCPtr, this);
  }

  public void end_session(String sessionId) {
    XmppJNI.XmppClient_end_session(swigCPtr, this, sessionId);
  }

  public int get_session_connection_type(String sessionId) {
    return XmppJNI.XmppClient_get_session_connection_type(swigCPtr, this, sessionId);
  }

  public int is_session_connected(String sessionId) {
    return XmppJNI.XmppClient_is_session_connected(swigCPtr, this, sessionId);
  }

  public void presence(String jid, int type) {
    XmppJNI.XmppClient_presence(swigCPtr, this, jid, type);
  }

  public void roster_add(String jid) {
    XmppJNI.XmppClient_roster_add(swigCPtr, this, jid);
  }

  public void roster_remove(String jid) {
    XmppJNI.XmppClient_roster_remove(swigCPtr, this, jid);
  }

  public void send_audio(String sessionId, ByteBuffer buffer) {
    // The ByteBuffer itself is handed to native code, with no format argument, unlike
    // Xmpp.xmpp_send_audio.
    XmppJNI.XmppClient_send_audio(swigCPtr, this, sessionId, buffer);
  }

  public String start_session(String jid, XmppSessionOptionsInfo options) {
    return XmppJNI.XmppClient_start_session(swigCPtr, this, jid, XmppSessionOptionsInfo.getCPtr(options), options);
  }

  public static void setLogLevel(int level) {
    XmppJNI.XmppClient_setLogLevel(level);
  }

}
