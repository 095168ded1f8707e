/*
 * Wraps either a ComponentActivity or a Fragment, so permission code can reach the host activity
 * and register a multiple-permission request launcher without caring which kind it holds.
 */
package com.jallatec.cysatro.permissions

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

sealed class PermissionOwner {
    
    class ActivityOwner(val innerActivity: ComponentActivity): PermissionOwner()
    
    class FragmentOwner(val innerFragment: Fragment): PermissionOwner()
    
    /**
     * For a fragment this is null while it is not attached to an activity.
     */
    val activity: Activity? get() = when (this) {
        is ActivityOwner -> innerActivity
        is FragmentOwner -> innerFragment.activity
    }
    
    private val requestMultipleContract by lazy { ActivityResultContracts.RequestMultiplePermissions() }
    
    /**
     * The callback gets a map from each requested name to whether it was granted; AndroidX
     * requires this registration before the host reaches the started state.
     */
    fun registerForActivityResult(callback: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> = when (this) {
        is ActivityOwner -> innerActivity.registerForActivityResult(requestMultipleContract) { result ->
            callback(result)
        }
        
        is FragmentOwner -> innerFragment.registerForActivityResult(requestMultipleContract) { result ->
            callback(result)
        }
    }
    
}
