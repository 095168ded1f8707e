/*
 * Joins the user context provider to the SDK's bootstrap. The constructor passes its task
 * executor, context creator, event bus, logger and feature toggles unchanged to
 * UserContextProviderKotlin. The class adds the BootstrapComponent type, which lets
 * UserContextBootstrap list it.
 */
package com.dortelor.sdk.usercontext;

import androidx.annotation.NonNull;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.bootstrap.BootstrapComponent;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.feature.FeatureToggles;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

@InjectUsing(componentName = "UserContextProvider")
public class UserContextProvider extends UserContextProviderKotlin implements BootstrapComponent {

    public UserContextProvider(@NonNull TaskExecutor2 executor, @NonNull UserContextCreator creator, @NonNull EventBus bus, @NonNull Logger2 logger, @NonNull FeatureToggles featureToggles) {
        super(executor, creator, bus, logger, featureToggles);
    }
}
