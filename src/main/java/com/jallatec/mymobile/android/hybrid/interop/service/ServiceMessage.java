/*
 * Holds a message id, an action name and its arguments. The arguments are wrapped once in
 * MessageArguments so that readers use its typed accessors.
 */
package com.jallatec.mymobile.android.hybrid.interop.service;

import androidx.annotation.NonNull;

import com.jallatec.mymobile.android.hybrid.interop.message.MessageArguments;

public class ServiceMessage {

    public final MessageArguments arguments;
    public String action;
    public final int messageId;

    public ServiceMessage(int messageId, String action, Object arguments) {
        this.messageId = messageId;
        this.action = action;
        this.arguments = new MessageArguments(arguments);
    }

    public String getAction() {
        return action;
    }

    @NonNull
    public MessageArguments getArguments() {
        return arguments;
    }

    @Deprecated
    public Object getArgumentsAsObject() {
        return arguments.asObject();
    }

    public int getMessageId() {
        return messageId;
    }

    public boolean hasArguments() {
        // True for any non-null argument, including an empty array or object.
        return arguments.asObject() != null;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        // asString returns null for non-string arguments, so an object payload prints as, for
        // example, "save: null".
        return action + ": " + arguments.asString();
    }

}
