/*
 * Builds one activity-retained scope on top of the app-wide AppComponentImpl. It creates its
 * lifecycle provider once, in the constructor. It passes itself and the singleton component to
 * each activity component builder, and it returns the lifecycle through that provider.
 */
package app.di;

import app.builder.ActivityCBuilder;
import dagger.hilt.internal.GeneratedComponent;
import app.inject.CachingProvider;
import app.inject.DependencyProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * ActivityRetainedComponent
 */
public final class ActivityRetainedComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

    public final ActivityRetainedComponent self;
    public final AppComponentImpl singletonImpl;

    public final DependencyProvider shareStateProvider;

    public ActivityRetainedComponent(AppComponentImpl singletonImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        // SharedStateProvider on its own returns a new RetainedLifecycleImpl on every call, so
        // whether repeated lifecycle lookups see the same instance depends on the CachingProvider
        // wrapper.
        this.shareStateProvider = CachingProvider.of(new SharedStateProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call creates a new builder bound to this retained scope and the shared singleton
        // component.
        return new ActivityCBuilder(singletonImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) shareStateProvider.get();
    }
}
