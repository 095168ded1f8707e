package com.dortelor.sdk.inject;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Provides instances of the types a module knows how to build, or null for other types.
 */
public interface InjectComponent {
    @Nullable
    <T> T provide(Class<T> type, @Nullable Class callerType, int instanceId, List<Class> scheduler);
}
