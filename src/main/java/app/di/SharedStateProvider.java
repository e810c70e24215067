package app.di;

import app.factory.SharedState;
import app.inject.DependencyProvider;

/**
 * SharedState Provider
 */
public final class SharedStateProvider implements DependencyProvider {

    /**
     * Each call returns a new SharedState; any reuse depends on the provider that wraps this one.
     */
    @Override
    public final Object get() {
        return new SharedState();
    }
}
