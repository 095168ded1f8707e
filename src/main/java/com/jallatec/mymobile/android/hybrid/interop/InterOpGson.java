package com.jallatec.mymobile.android.hybrid.interop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson the JS bridge reads and writes message arguments with. Nulls are written, so a
 * field left unset reaches JavaScript as null rather than missing.
 */
public final class InterOpGson {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private InterOpGson() {
    }

    public static Gson get() {
        return GSON;
    }
}
