package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * ViewComponentManager.FragmentContextWrapper: the context an entry-point fragment hands to its
 * views; its inflater inflates in this context.
 */
public final class k_2 extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater inflater;

    public k_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = (LayoutInflater) getBaseContext().getSystemService(name);
            }
            return inflater.cloneInContext(this);
        }
        return getBaseContext().getSystemService(name);
    }
}
