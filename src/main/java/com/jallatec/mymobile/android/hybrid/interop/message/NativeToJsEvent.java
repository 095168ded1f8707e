/*
 * Event message sent from native code, carrying an id, an event name and arguments, which each
 * serialiser writes in that order. For example, id 5 and name "ready" give [5,"ready",args], which
 * the base class frames as ["m",[5,"ready",args]].
 */
package com.jallatec.mymobile.android.hybrid.interop.message;

import com.google.gson.JsonArray;
import com.jallatec.mymobile.android.hybrid.interop.InterOpGson;

import org.json.JSONArray;

public class NativeToJsEvent extends NativeToJsMessage {

    public int id;
    public String eventName;

    public NativeToJsEvent(int id, String eventName, Object arguments) {
        super(NativeToJsMessageType.EVENT, arguments);
        this.id = id;
        this.eventName = eventName;
    }

    @Override
    public JsonArray getContentsAsGsonArray() {
        JsonArray array = new JsonArray();
        array.add(id); // event id
        array.add(eventName);
        // The Gson path turns any argument object into a JSON tree through the shared Gson, while
        // the org.json path below puts the argument object in unchanged.
        array.add(InterOpGson.get().toJsonTree(arguments)); //event arguments
        return array;
    }

    @Override
    public JSONArray getContentsAsJSONArray() {
        return new JSONArray()
                .put(id) // event id
                .put(eventName)
                .put(arguments); //event arguments
    }

    public String getEventName() {
        return eventName;
    }

    public int getId() {
        return id;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setId(int id) {
        this.id = id;
    }

}
