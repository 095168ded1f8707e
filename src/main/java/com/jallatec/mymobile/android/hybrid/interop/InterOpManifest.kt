package com.jallatec.mymobile.android.hybrid.interop

/**
 * The services and commands a web mixin offers to the web app. [registerClasses] runs once, the
 * first time [declaredClasses] is read.
 */
abstract class InterOpManifest {
    private val registered = mutableListOf<Class<*>>()

    val declaredClasses: List<Class<*>> by lazy {
        registerClasses()
        registered.toList()
    }

    protected abstract fun registerClasses()

    protected fun register(clazz: Class<*>) {
        registered += clazz
    }
}
