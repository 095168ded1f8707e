/*
 * Event sent from native code to JavaScript under the name "setLocale", carrying the caller's id
 * and arguments.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js

import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent

class SetLocaleJSEvent(id: Int, arguments: Any) : NativeToJsEvent(id, "setLocale", arguments)
