/*
 * Carries the login screen's navigation arguments, a repeat-login flag and an optional UI login
 * error, and converts them to and from a Bundle or a SavedStateHandle. The to- methods write under
 * the keys "repeatLogin" and "uiError", and the companion's from- methods read the same keys back,
 * falling back to false and null when a key is absent. The error is stored as Parcelable if its
 * class implements that interface, otherwise as Serializable.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Both properties have defaults, so LoginFragmentArgs() means repeatLogin false and no error.
 */
data class LoginFragmentArgs(
    val repeatLogin: Boolean = false,
    val uiError: UiLoginError? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("repeatLogin", this.repeatLogin)
        // The check is made on the class, not the value, so a null uiError is still written under
        // its key; if UiLoginError is neither type, no uiError entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(UiLoginError::class.java)) {
            result.putParcelable("uiError", this.uiError as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UiLoginError::class.java)) {
            result.putSerializable("uiError", this.uiError as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["repeatLogin"] = this.repeatLogin
        if (Parcelable::class.java.isAssignableFrom(UiLoginError::class.java)) {
            result.set<Parcelable?>("uiError", this.uiError as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UiLoginError::class.java)) {
            result.set("uiError", this.uiError as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel the uiError object
            // using this app's classes.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val repeatLogin: Boolean
            repeatLogin = if (bundle.containsKey("repeatLogin")) {
                bundle.getBoolean("repeatLogin")
            } else {
                false
            }

            val uiError: UiLoginError?
            if (bundle.containsKey("uiError")) {
                // When the key is present but the error type is unsupported, this throws instead
                // of returning args.
                if (!Parcelable::class.java.isAssignableFrom(UiLoginError::class.java) && !Serializable::class.java.isAssignableFrom(
                        UiLoginError::class.java
                    )
                ) {
                    throw UnsupportedOperationException(UiLoginError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If the stored value is not a UiLoginError, the cast throws ClassCastException.
                uiError = bundle["uiError"] as UiLoginError?
            } else {
                uiError = null
            }

            return LoginFragmentArgs(repeatLogin, uiError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            val repeatLogin: Boolean
            if (savedStateHandle.contains("repeatLogin")) {
                // Unlike the Bundle path, a stored null flag here is rejected with an exception
                // rather than defaulted to false.
                repeatLogin = savedStateHandle.get<Boolean?>("repeatLogin") ?: throw IllegalArgumentException("Argument \"repeatLogin\" of type boolean does not support null values")
            } else {
                repeatLogin = false
            }

            val uiError: UiLoginError?
            if (savedStateHandle.contains("uiError")) {
                if (!Parcelable::class.java.isAssignableFrom(UiLoginError::class.java) && !Serializable::class.java.isAssignableFrom(
                        UiLoginError::class.java
                    )
                ) {
                    throw UnsupportedOperationException(UiLoginError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                uiError = savedStateHandle.get<UiLoginError?>("uiError")
            } else {
                uiError = null
            }

            return LoginFragmentArgs(repeatLogin, uiError)
        }
    }

}
