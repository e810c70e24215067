package app.di;

import app.component.ComponentHolder;
import app.inject.CachingProvider;
import app.inject.DependencyProvider;

/**
 * ActivityRetainedComponent
 */
public final class ActivityRetainedComponent implements
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f,
        ComponentHolder {

    public final ActivityRetainedComponent self;
    public final AppComponentImpl singletonImpl;

    public final DependencyProvider shareStateProvider;

    public ActivityRetainedComponent(AppComponentImpl singletonImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        // Wrapped once in the constructor, so all users of this component share one
        // CachingProvider around a single SharedStateProvider.
        this.shareStateProvider = CachingProvider.of(new SharedStateProvider());
    }

    @Override
    public Object activityComponent(android.app.Activity activity) {
        return new ActivityCImpl(singletonImpl, this);
    }

    @Override
    public Object getActivityRetainedLifecycle() {
        return shareStateProvider.get();
    }
}
