package com.jallatec.mymobile.android.hybrid.push;

/**
 * The push message the hybrid app is started with (AppStartOptions).
 */
public class PushMessage {
}
