package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * FragmentComponentManager: builds the fragment's component from its activity's component once
 * the fragment is attached.
 */
public final class h_2 {
    private final Fragment fragment;
    private volatile Object component;

    public h_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object b() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    if (!(fragment.getActivity() instanceof lb.b)) {
                        throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                                + fragment.getActivity());
                    }
                    Object activityComponent = ((lb.b) fragment.getActivity()).b();
                    component = ((i_2) activityComponent).fragmentComponent(fragment);
                }
            }
        }
        return component;
    }

    /** The activity the fragment's context wrapper was made for. */
    public static Context c(k_2 context) {
        Context base = context.getBaseContext();
        while (base instanceof ContextWrapper && !(base instanceof android.app.Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        return base;
    }
}
