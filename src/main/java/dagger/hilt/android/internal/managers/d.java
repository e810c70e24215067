package dagger.hilt.android.internal.managers;

/**
 * ActivityRetainedComponentBuilderEntryPoint: the singleton component builds the component that
 * one activity keeps across configuration changes.
 */
public interface d {
    Object retainedComponent();
}
