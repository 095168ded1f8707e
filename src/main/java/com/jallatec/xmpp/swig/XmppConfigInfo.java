/*
 * Java handle to a native configuration record that holds XMPP, STUN and TURN server names and
 * ports, read and write timeouts, and a ping interval. Each getter and setter reads or writes one
 * native field through XmppJNI using the stored address, so the values live only on the native
 * side. The no-argument constructor allocates a record that this object owns. XmppClient.create
 * and Xmpp.xmpp_create take both its address and the object itself.
 */
package com.jallatec.xmpp.swig;

public class XmppConfigInfo {
  private transient long swigCPtr;
  /**
   * Set for records made by the no-argument constructor; delete frees the native record only when
   * this flag is set.
   */
  protected transient boolean swigCMemOwn;

  public XmppConfigInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(XmppConfigInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Clearing the flag first and zeroing the address afterwards make a repeated delete, or a later
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        XmppJNI.delete_XmppConfigInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public XmppConfigInfo() {
    // Allocates the native record and takes ownership, so delete or finalize frees it.
    this(XmppJNI.new_XmppConfigInfo(), true);
  }

  public int getPing_interval() {
    return XmppJNI.XmppConfigInfo_ping_interval_get(swigCPtr, this);
  }

  public int getRead_timeout() {
    return XmppJNI.XmppConfigInfo_read_timeout_get(swigCPtr, this);
  }

  public int getStun_port() {
    return XmppJNI.XmppConfigInfo_stun_port_get(swigCPtr, this);
  }

  public String getStun_server() {
    return XmppJNI.XmppConfigInfo_stun_server_get(swigCPtr, this);
  }

  public int getTurn_port() {
    return XmppJNI.XmppConfigInfo_turn_port_get(swigCPtr, this);
  }

  public String getTurn_server() {
    return XmppJNI.XmppConfigInfo_turn_server_get(swigCPtr, this);
  }

  public int getWrite_timeout() {
    return XmppJNI.XmppConfigInfo_write_timeout_get(swigCPtr, this);
  }

  public int getXmpp_port() {
    return XmppJNI.XmppConfigInfo_xmpp_port_get(swigCPtr, this);
  }

  public String getXmpp_server() {
    return XmppJNI.XmppConfigInfo_xmpp_server_get(swigCPtr, this);
  }

  /**
   * Setters write straight into the native record; after delete they pass address 0.
   */
  public void setPing_interval(int value) {
    XmppJNI.XmppConfigInfo_ping_interval_set(swigCPtr, this, value);
  }

  public void setRead_timeout(int value) {
    XmppJNI.XmppConfigInfo_read_timeout_set(swigCPtr, this, value);
  }

  public void setStun_port(int value) {
    XmppJNI.XmppConfigInfo_stun_port_set(swigCPtr, this, value);
  }

  public void setStun_server(String value) {
    XmppJNI.XmppConfigInfo_stun_server_set(swigCPtr, this, value);
  }

  public void setTurn_port(int value) {
    XmppJNI.XmppConfigInfo_turn_port_set(swigCPtr, this, value);
  }

  public void setTurn_server(String value) {
    XmppJNI.XmppConfigInfo_turn_server_set(swigCPtr, this, value);
  }

  public void setWrite_timeout(int value) {
    XmppJNI.XmppConfigInfo_write_timeout_set(swigCPtr, this, value);
  }

  public void setXmpp_port(int value) {
    XmppJNI.XmppConfigInfo_xmpp_port_set(swigCPtr, this, value);
  }

  public void setXmpp_server(String value) {
    XmppJNI.XmppConfigInfo_xmpp_server_set(swigCPtr, this, value);
  }

}
