package com.dortelor.sdk.inject;

import androidx.annotation.Nullable;

/**
 * A facade over one module: the module is built once, on first use, from its no-argument
 * constructor.
 */
public abstract class ModuleComponent<T extends Injectable> {

    private final Class<T> moduleClass;
    @Nullable
    private T module;

    protected ModuleComponent(Class<T> moduleClass) {
        this.moduleClass = moduleClass;
    }

    protected synchronized T getModule() {
        if (module == null) {
            try {
                module = moduleClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build module " + moduleClass.getName(), e);
            }
        }
        return module;
    }
}
