/*
 * Adds model registration and lookup by name on top of the base provider. Both work only when the
 * base's model store is a ModelStore.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.sdk.ondevice.ModelDescriptor;
import com.dortelor.sdk.ondevice.ModelProviderBase;
import com.dortelor.sdk.ondevice.ModelStoreBase;

import androidx.annotation.Nullable;

public class ModelProvider extends ModelProviderBase {
    public <T2 extends ModelOutput, T1 extends ModelInput> void registerModel(TfliteModelWrapper<T1, T2> wrapper) {
        ModelStoreBase store = getModelStore();
        ModelStore modelStore = null;
        if (store instanceof ModelStore) {
            modelStore = (ModelStore) store;
        }
        // A null store or any other store type fails the instanceof test, so the wrapper is never
        // attached and nothing reports it.
        if (modelStore != null) {
            wrapper.attach(modelStore);
        }
    }

    @Nullable
    public ModelDescriptor getModelByName(String name) {
        ModelStoreBase store = getModelStore();
        ModelStore modelStore = null;
        if (store instanceof ModelStore) {
            modelStore = (ModelStore) store;
        }
        if (modelStore != null) {
            return modelStore.getModel(name);
        }
        // Lookup gives null under the same conditions in which registration is skipped.
        return null;
    }
}
