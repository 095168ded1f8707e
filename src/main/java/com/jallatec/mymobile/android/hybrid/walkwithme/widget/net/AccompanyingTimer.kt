/*
 * One timer entry, with its seconds count held as a String.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget.net

data class AccompanyingTimer(val id: String, val seconds: String, val alias: String) {}
