/*
 * Static facade over XmppJNI. Each method turns its Java wrappers into native addresses with
 * getCPtr, passes the wrapper objects alongside them, calls the matching native function, and
 * wraps any returned address in a new Java object. Null wrappers become address 0, and enum-like
 * arguments become their int values. Objects returned here are built without ownership, so calling
 * delete on them only clears the stored address and never calls a native free.
 */
package com.jallatec.xmpp.swig;

public class Xmpp {
  public static int xmpp_chat(XmppClient client, String jid, String message) {
    // The Java object is passed next to its address, which keeps it reachable while the native
    // call runs.
    return XmppJNI.xmpp_chat(XmppClient.getCPtr(client), client, jid, message);
  }

  public static XmppClient xmpp_create(SWIGTYPE_p_f_p_void_enum_XmppMsg_p_q_const__void__int callback, SWIGTYPE_p_void userData, XmppConfigInfo config, String jid, String password, String resource) {
    long cPtr = XmppJNI.xmpp_create(SWIGTYPE_p_f_p_void_enum_XmppMsg_p_q_const__void__int.getCPtr(callback), SWIGTYPE_p_void.getCPtr(userData), XmppConfigInfo.getCPtr(config), config, jid, password, resource);
    // A zero address means no client was created, so null is returned; otherwise the handle does
    // not own the client, unlike those made by XmppClient.create.
    return (cPtr == 0) ? null : new XmppClient(cPtr, false);
  }

  public static void xmpp_destroy(XmppClient client) {
    XmppJNI.xmpp_destroy(XmppClient.getCPtr(client), client);
  }

  public static void xmpp_disconnect(XmppClient client) {
    XmppJNI.xmpp_disconnect(XmppClient.getCPtr(client), client);
  }

  public static int xmpp_dispatch(XmppClient client) {
    return XmppJNI.xmpp_dispatch(XmppClient.getCPtr(client), client);
  }

  public static void xmpp_dispatch_cancel(XmppClient client) {
    XmppJNI.xmpp_dispatch_cancel(XmppClient.getCPtr(client), client);
  }

  public static int xmpp_end_session(XmppClient client, String sessionId) {
    return XmppJNI.xmpp_end_session(XmppClient.getCPtr(client), client, sessionId);
  }

  public static int xmpp_get_session_connection_type(XmppClient client, String sessionId) {
    return XmppJNI.xmpp_get_session_connection_type(XmppClient.getCPtr(client), client, sessionId);
  }

  public static int xmpp_is_session_connected(XmppClient client, String sessionId) {
    return XmppJNI.xmpp_is_session_connected(XmppClient.getCPtr(client), client, sessionId);
  }

  public static XmppJniHandler xmpp_jni_create_handler(Object listener) {
    long cPtr = XmppJNI.xmpp_jni_create_handler(listener);
    return (cPtr == 0) ? null : new XmppJniHandler(cPtr, false);
  }

  public static void xmpp_jni_free_handler(XmppJniHandler handler) {
    XmppJNI.xmpp_jni_free_handler(XmppJniHandler.getCPtr(handler), handler);
  }

  public static int xmpp_presence(XmppClient client, String jid, SWIGTYPE_XmppPresenceType type) {
    // type must not be null because its int value is read here; a null client still goes through,
    // as address 0.
    return XmppJNI.xmpp_presence(XmppClient.getCPtr(client), client, jid, type.swigValue());
  }

  public static int xmpp_roster_add(XmppClient client, String jid) {
    return XmppJNI.xmpp_roster_add(XmppClient.getCPtr(client), client, jid);
  }

  public static int xmpp_roster_remove(XmppClient client, String jid) {
    return XmppJNI.xmpp_roster_remove(XmppClient.getCPtr(client), client, jid);
  }

  public static int xmpp_send_audio(XmppClient client, String sessionId, SWIGTYPE_XmppAudioFormat format, SWIGTYPE_p_void data, long length) {
    // length is forwarded unchanged and is not checked against data here.
    return XmppJNI.xmpp_send_audio(XmppClient.getCPtr(client), client, sessionId, format.swigValue(), SWIGTYPE_p_void.getCPtr(data), length);
  }

  public static XmppSessionOptionsInfo xmpp_session_options_alloc() {
    long cPtr = XmppJNI.xmpp_session_options_alloc();
    return (cPtr == 0) ? null : new XmppSessionOptionsInfo(cPtr, false);
  }

  public static void xmpp_session_options_free(XmppSessionOptionsInfo options) {
    XmppJNI.xmpp_session_options_free(XmppSessionOptionsInfo.getCPtr(options), options);
  }

  public static void xmpp_set_log_level(int level) {
    XmppJNI.xmpp_set_log_level(level);
  }

  public static String xmpp_start_session(XmppClient client, String jid, XmppSessionOptionsInfo options) {
    // options may be null and is then passed as address 0; the returned String comes straight from
    // the native call.
    return XmppJNI.xmpp_start_session(XmppClient.getCPtr(client), client, jid, XmppSessionOptionsInfo.getCPtr(options), options);
  }

}
