/*
 * Event sent from native code to JavaScript under the name "authenticated", carrying the caller's
 * id and arguments.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js

import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent

class AuthenticatedJSEvent(id: Int, arguments: Any) :
    NativeToJsEvent(id, "authenticated", arguments)
