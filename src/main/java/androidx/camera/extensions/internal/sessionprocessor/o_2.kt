package androidx.camera.extensions.internal.sessionprocessor

import android.hardware.camera2.CaptureRequest
import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * Holds capture request parameters and added items; also counts failures, keeping at most [a]
 * of them.
 */
class o_2 : n_2 {

  /**
   * Limit on stored failures. The no-argument constructor sets it to 1.
   */
  @JvmField var a: Int = 0

  @JvmField var b: Int = 0

  @JvmField var c: Any? = null

  @JvmField var d: MutableList<Any?>? = null

  constructor() {
    this.a = 1
    this.b = 0
    this.c = HashMap<Any, Any>()
    this.d = ArrayList()
  }

  /** Creates an empty instance whose fields are filled in by the caller. */
  constructor(i: Int)

  fun a(item: l_2) {
    d!!.add(item)
  }

  fun b(key: CaptureRequest.Key<*>, value: Any?) {
    (c as MutableMap<Any?, Any?>)[key] = value
  }

  /**
   * b counts every failure, but only the first a are stored. With a = 1 and three failures, b is 3
   * and one error is stored.
   */
  fun d(exception: Exception) {
    b++
    val errors = d!!
    if (errors.size < a) {
      val path = c as? Path
      val error =
          if (path != null)
              // When c holds a path, the error names that path and keeps the original as its
              // cause.
              FileSystemException(path.toString()).initCause(exception) as FileSystemException
          else exception
      errors.add(error)
    }
  }

  /**
   * The copy shares c and d with this instance, so changes through either one affect both.
   */
  fun c(): o_2 {
    val copy = o_2(0)
    copy.a = this.a
    copy.b = this.b
    copy.c = this.c
    copy.d = this.d
    return copy
  }

  fun e(a: Int) {
    this.a = a
  }

  fun f(b: Int) {
    this.b = b
  }
}
