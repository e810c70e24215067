package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

/** FragmentComponentBuilderEntryPoint: the activity component builds a fragment's component. */
public interface i_2 {
    Object fragmentComponent(Fragment fragment);
}
