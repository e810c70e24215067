package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** ActivityComponentBuilderEntryPoint: the retained component builds an activity's component. */
public interface a_2 {
    Object activityComponent(Activity activity);
}
