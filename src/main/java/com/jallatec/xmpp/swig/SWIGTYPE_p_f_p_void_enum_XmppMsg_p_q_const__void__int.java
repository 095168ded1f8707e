/*
 * Opaque holder for a native callback address, passed on by Xmpp.xmpp_create; getCPtr gives 0 for
 * a null holder, and the boolean argument is ignored.
 */
package com.jallatec.xmpp.swig;

public class SWIGTYPE_p_f_p_void_enum_XmppMsg_p_q_const__void__int {
  private transient long swigCPtr;

  public SWIGTYPE_p_f_p_void_enum_XmppMsg_p_q_const__void__int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_f_p_void_enum_XmppMsg_p_q_const__void__int() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_f_p_void_enum_XmppMsg_p_q_const__void__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
