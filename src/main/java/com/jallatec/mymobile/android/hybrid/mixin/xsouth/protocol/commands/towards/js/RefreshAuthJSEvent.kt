/*
 * Event sent from native code to JavaScript under the name "refreshAuth", carrying the caller's id
 * and arguments.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js

import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent

class RefreshAuthJSEvent(id: Int, arguments: Any) :
    NativeToJsEvent(id, "refreshAuth", arguments)
