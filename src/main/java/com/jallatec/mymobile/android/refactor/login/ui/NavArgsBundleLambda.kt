/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none set instead of returning null.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleLambda(private val fragment: Fragment): Function0<Bundle> {
    
    override fun invoke(): Bundle = 
        fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")    
}
