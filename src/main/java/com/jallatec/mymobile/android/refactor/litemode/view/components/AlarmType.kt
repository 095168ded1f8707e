/*
 * Lists the two alarm kinds an indicator can be built for; MAIN is the default.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

enum class AlarmType {
    MAIN, PERIMETRAL;
}
