/*
 * Navigation arguments for the PDF viewer overlay, holding one optional File under the key "file".
 * The companion rebuilds the arguments from a Bundle or a SavedStateHandle, and the instance
 * methods write them back. A missing key gives a null file.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.File
import java.io.Serializable

public data class PdfViewerOverlayFragmentArgs(
  public val file: File? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // File is Serializable but not Parcelable, so the Serializable branch stores it. A null file
    // is stored as a null value under the key.
    if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
      result.putParcelable("file", this.file as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
      result.putSerializable("file", this.file as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle, but writes into a new SavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
      result.set("file", this.file as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
      result.set("file", this.file as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PdfViewerOverlayFragmentArgs {
      // Uses this class's loader so the serialized File can be resolved when the value is read.
      bundle.classLoader = PdfViewerOverlayFragmentArgs::class.java.classLoader
      val __file : File?
      if (bundle.containsKey("file")) {
        if (Parcelable::class.java.isAssignableFrom(File::class.java) ||
            Serializable::class.java.isAssignableFrom(File::class.java)) {
          // Because File is Serializable, this branch is the one taken, and the stored value is
          // cast back to File, or null.
          __file = bundle.get("file") as File?
        } else {
          throw UnsupportedOperationException(File::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key leads the fragment to close the viewer with an error.
        __file = null
      }
      return PdfViewerOverlayFragmentArgs(__file)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PdfViewerOverlayFragmentArgs {
      val __file : File?
      if (savedStateHandle.contains("file")) {
        if (Parcelable::class.java.isAssignableFrom(File::class.java) ||
            Serializable::class.java.isAssignableFrom(File::class.java)) {
          // The typed get infers File? from the declared type of __file.
          __file = savedStateHandle["file"]
        } else {
          throw UnsupportedOperationException(File::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __file = null
      }
      return PdfViewerOverlayFragmentArgs(__file)
    }
  }
}
