package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.inject.DependencyProvider;

/**
 * Provides the retained component's lifecycle (RetainedLifecycleImpl).
 */
public final class SharedStateProvider implements DependencyProvider {

    /**
     * Each call returns a new RetainedLifecycleImpl; any reuse depends on the provider that wraps this one.
     */
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
