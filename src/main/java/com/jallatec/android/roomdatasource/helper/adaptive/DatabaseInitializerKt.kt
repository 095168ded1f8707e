/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

class DatabaseInitializerKt {
}
