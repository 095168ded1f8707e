/*
 * Function object that inflates the main activity's view binding from the given LayoutInflater.
 */
package com.jallatec.mymobile.android.refactor.main

import android.view.LayoutInflater
import com.cylevel.mobile.android.jallatec.databinding.AcMainOwaBinding

internal class MainOwaBindingInflater : (LayoutInflater) -> AcMainOwaBinding {
    override fun invoke(p0: LayoutInflater): AcMainOwaBinding {
        return AcMainOwaBinding.inflate(p0)
    }
}
