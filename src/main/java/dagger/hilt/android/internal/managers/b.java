package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * ActivityComponentManager: one per activity instance. The retained component lives in a
 * ViewModel of the activity, so it outlives configuration changes; the activity component is
 * built once for this instance.
 */
public final class b {
    /** Holds the retained component in the activity's ViewModelStore. */
    public static final class Retained extends ViewModel {
        public Object component;
        public final j_2 holder = new j_2();
    }

    private final ComponentActivity activity;
    private volatile Object component;

    public b(Activity activity) {
        this.activity = (ComponentActivity) activity;
    }

    private Retained retained() {
        Retained retained = new ViewModelProvider(activity.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(Retained.class);
        if (retained.component == null) {
            Object app = ((lb.b) activity.getApplication()).b();
            retained.component = ((d) app).retainedComponent();
        }
        return retained;
    }

    public Object b() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = ((a_2) retained().component).activityComponent(activity);
                }
            }
        }
        return component;
    }

    public j_2 c() {
        return retained().holder;
    }
}
