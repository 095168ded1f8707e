/*
 * Checked exception whose message is always the fixed text "Address not found".
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

internal class AddressNotFoundException : Exception("Address not found")
