/*
 * Collects on-device component classes and instantiates them once, on the first getModules call.
 * Globally registered modules come first, followed by classes registered here, and each is created
 * through the Injector. The instance list is cached in a LazyValue. A killswitch drops both the
 * cache and the pending classes, so the next getModules rebuilds from the global list alone.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.com.microsoft.thrifty.Struct;
import com.dortelor.sdk.ModuleRegistry;
import com.dortelor.sdk.bootstrap.BootstrapComponent;
import com.dortelor.sdk.inject.Injector;
import com.dortelor.sdk.ondevice.OnDeviceComponent;
import com.dortelor.sdk.ondevice.OndeviceBaseModule;
import com.dortelor.sdk.util.LazyValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class OndeviceModuleRegistry extends OndeviceBaseModule implements BootstrapComponent {

    /**
     * The set ignores a class registered twice, but it keeps no insertion order.
     */
    private final HashSet<Class<? extends OnDeviceComponent>> pendingModules = new HashSet<>();
    private final LazyValue<List<OnDeviceComponent>> modules = LazyValue.of(this, OndeviceModuleRegistry::instantiateModules);


    @Override
    public void subscribe() {
        // Do nothing
    }

    @Override
    public void registerModule(Class<? extends OnDeviceComponent> moduleClass) {
        // A class added after the first getModules call is not instantiated until the cache is
        // reset by the killswitch.
        pendingModules.add(moduleClass);
    }

    @Override
    public List<OnDeviceComponent> getModules() {
        return modules.get();
    }

    @Override
    public Map<Class<? extends Struct>, Long> getRequiredEvents() {
        return Collections.emptyMap();
    }

    @Override
    public void onKillswitchActivated() {
        // Resetting the cache first and then clearing the pending set means a rebuild cannot pick
        // up classes registered before the killswitch.
        modules.reset();
        pendingModules.clear();
    }

    public static ArrayList<OnDeviceComponent> instantiateModules(OndeviceModuleRegistry registry) {
        ArrayList<OnDeviceComponent> result = new ArrayList<>();
        List<Class<? extends OnDeviceComponent>> combinedModules = new ArrayList<>();

        combinedModules.addAll(ModuleRegistry.getOnDeviceModules());
        // HashSet iteration order is unspecified, so locally registered modules follow the global
        // ones in no fixed order. A class present in both sources is instantiated and listed
        // twice.
        combinedModules.addAll(registry.pendingModules);
        for (Class<? extends OnDeviceComponent> moduleClass : combinedModules) {
            result.add((OnDeviceComponent) Injector.getInstance(moduleClass));
        }

        return result;
    }
}
