/*
 * Names the bootstrap component classes for this module; UserContextProvider is the only one, in a
 * fixed-size list.
 */
package com.dortelor.sdk.usercontext;

import com.dortelor.sdk.bootstrap.BootstrapComponent;

import java.util.Arrays;
import java.util.List;

public final class UserContextBootstrap {

    public static List<Class<? extends BootstrapComponent>> getBootstrapClasses() {
        return Arrays.asList(
                UserContextProvider.class
        );
    }
}
