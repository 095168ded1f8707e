/*
 * Receives the id of a selected contact whose discard button was tapped.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.selected

interface OnSelectedContactListener {
    fun onSelectedContactRemoved(id: Int)
}
