package dagger.hilt.android.internal.managers;

/** ActivityRetainedLifecycleEntryPoint: the retained component's lifecycle state. */
public interface f {
    Object getActivityRetainedLifecycle();
}
